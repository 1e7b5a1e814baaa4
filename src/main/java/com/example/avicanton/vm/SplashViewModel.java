/*
 * Adds only a public boolean, hasCountdown, starting false, to BaseViewModel for the owning screen
 * to read and set.
 */
package com.example.avicanton.vm;

import android.app.Application;

import com.example.avicanton.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
    public boolean hasCountdown = false;

    public SplashViewModel(Application application) {
        super(application);
    }
}
