/*
 * Lets a subclass fill a LiveData: send() hands request() the same MutableLiveData that complete()
 * exposes, so observers see whatever request posts.
 */
package com.brasaren.micmd.data.api;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

public abstract class ObservedApiOperation<T> {

    private MutableLiveData<T> mResponse = new MutableLiveData<>();

    public LiveData<T> complete() {
        return mResponse;
    }

    public abstract void request(MutableLiveData<T> apiResponse);

    public void send() {
        request(mResponse);
    }

}
