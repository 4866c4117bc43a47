/*
 * ViewModel base holding one observable loading flag, initially false, that views can bind to and
 * subclasses switch through setIsLoading.
 */
package com.brasaren.common.base;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;

public class BaseViewModel extends ViewModel {

    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }
}
