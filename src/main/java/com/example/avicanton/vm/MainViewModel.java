/*
 * Holds no state and makes no requests; it only passes the Application to BaseViewModel.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.avicanton.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
