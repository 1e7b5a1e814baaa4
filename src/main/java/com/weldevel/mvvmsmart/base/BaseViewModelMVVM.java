/*
 * Serves as the Consumer given to RxJava's doOnSubscribe: each subscription's Disposable lands in
 * one CompositeDisposable, and all of them are stopped together once the ViewModel store clears
 * this view model.
 */
package com.weldevel.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Collects the subscriptions of its requests (doOnSubscribe(this)) and disposes them when the
 * view model is cleared.
 */
public class BaseViewModelMVVM extends AndroidViewModel implements Consumer<Disposable> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModelMVVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear, unlike dispose, leaves the container usable, so disposables added afterwards are
        // still tracked.
        mCompositeDisposable.clear();
    }
}
