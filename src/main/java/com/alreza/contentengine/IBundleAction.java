package com.alreza.contentengine;

/**
 * A bundle action
 */
public interface IBundleAction {

    /**
     *
     * @return The id of this action
     */
    String getId();

    /**
     * @return Returns true if this action has a notification associated.
     */
    boolean hasNotification();

    /**
     * @return Returns true if the user has completed this action.
     */
    boolean isCompleted();

    /**
     * @return IBundle instance associated with the bundle.
     */
    IBundle getBundle();

    /**
     * @return True if the action is the bundle's default action.
     */
    boolean isDefault();
}
