/*
 * Holds one asset's metadata and its action list. Metadata and actions are filled in separately,
 * and ready() reports when both are present. Identity is the id alone, in both equals and
 * compareTo, so a bare-id Bundle works as a lookup key in list searches such as BundleStore's
 * indexOf.
 */
package com.alreza.contentengine.internal;

import android.support.annotation.NonNull;

import com.alreza.contentengine.IBundle;
import com.alreza.contentengine.IBundleAction;
import com.alreza.thrift.generated.AssetInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Bundle implements Comparable<Bundle>, IBundle {
  private String id_;
  private String title_;
  private int version_;
  private Date validFrom_;
  private Date validTo_;
  private String description_;
  private List<BundleAction> actions_ = null;

  Bundle() {
    id_ = null;
    title_ = null;
    // -1 marks the version as unknown, which keeps ready() false until metadata arrives.
    version_ = -1;
    validFrom_ = null;
    validTo_ = null;
    description_ = null;
  }

  /**
   * Leaves actions_ null. The validity fields are read as epoch milliseconds by Date.
   */
  Bundle(AssetInfo assetInfo) {
    id_ = assetInfo.assetID;
    title_ = assetInfo.assetTitle;
    version_ = assetInfo.version;
    validFrom_ = new Date(assetInfo.validFrom);
    validTo_ = new Date(assetInfo.validTo);
    description_ = assetInfo.assetDescription;
  }

  /**
   * An id-only bundle, used as a lookup key or as a placeholder until metadata arrives.
   */
  Bundle(String id) {
    this();
    id_ = id;
  }

  /**
   * Copies every metadata field, but replaces actions only when the source has some. A bundle
   * built from metadata alone therefore keeps the actions already set.
   */
  void update(Bundle bundle) {
    id_ = bundle.id_;
    title_ = bundle.title_;
    version_ = bundle.version_;
    validFrom_ = bundle.validFrom_;
    validTo_ = bundle.validTo_;
    description_ = bundle.description_;
    if (bundle.actions_ != null) {
      actions_ = bundle.actions_;
    }
  }

  public boolean ready() {
    // True only after both metadata (id and version 0 or more) and an action list have been
    // supplied.
    return (actions_ != null && id_ != null && version_ >= 0);
  }

  void setActions(List<BundleAction> actions) {
    actions_ = actions;
  }

  public int compareTo(@NonNull Bundle another) {
    // Orders by the natural String order of the ids.
    return this.id_.compareTo(another.id_);
  }

  @Override
  public boolean equals(Object object) {
    boolean result = false;
    // Accepts subclasses and compares ids only; title, version and actions play no part.
    if (object != null && Bundle.class.isAssignableFrom(object.getClass())) {
      final Bundle bundle = (Bundle) object;
      result = bundle.getId().equals(getId());
    }
    return result;
  }

  public String getId() {
    return id_;
  }

  public String getTitle() {
    return title_;
  }

  public String getDescription() {
    return description_;
  }

  public int getVersion() {
    return version_;
  }

  public Date getValidFrom() {
    return validFrom_;
  }

  public Date getValidTo() {
    return validTo_;
  }

  public List<IBundleAction> getActions() {
    // Returns a new list, so changes by callers do not reach actions_.
    List<IBundleAction> actions = new ArrayList<>();
    for (BundleAction action : actions_) {
      actions.add(action);
    }
    return actions;
  }

  public IBundleAction getActionById(String actionId) {
    for (BundleAction action : actions_) {
      // Returns the first action with a matching id, or null when none matches.
      if (action.getId().equals(actionId)) {
        return action;
      }
    }
    return null;
  }

  public IBundleAction getDefaultAction() {
    // Returns the first action whose engine is DEFAULT, or null when there is none.
    for (BundleAction action : actions_) {
      if (action.isDefault()) {
        return action;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return id_ + " -  - " + title_ + " - " + validFrom_ + " - " + validTo_ + " - " + description_ + " - " + actions_;
  }
}
