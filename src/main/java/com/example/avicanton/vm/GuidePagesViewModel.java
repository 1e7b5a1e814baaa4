/*
 * A view model for the guide pages that adds nothing beyond the base class.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.avicanton.base.BaseViewModel;

public class GuidePagesViewModel extends BaseViewModel {
    public GuidePagesViewModel(@NonNull Application application) {
        super(application);
    }
}
