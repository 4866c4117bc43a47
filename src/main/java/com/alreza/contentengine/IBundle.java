package com.alreza.contentengine;

import java.util.Date;
import java.util.List;

/**
 * A bundle
 */
public interface IBundle {
    /**
     * @return List of possible actions associated with this event.
     */
    List<IBundleAction> getActions();

    /**
     * @return The title applying to this event.
     */
    String getTitle();

    /**
     * @return The description applying to this event.
     */
    String getDescription();

    /**
     * @return Returns the version of this element
     */
    int getVersion();

    /**
     * @return Asset ID
     */
    String getId();

    /**
     * @return Date and time from which this asset is valid.
     */
    Date getValidFrom();

    /**
     * @return Date and time until which this asset is valid.
     */
    Date getValidTo();

    /**
     * Provides the default action for this asset should special activation or display behaviour be required. The normal case is that there is no default action, in which case this method will return null.
     * @return The default action for this asset.
     */
    IBundleAction getDefaultAction();
}
