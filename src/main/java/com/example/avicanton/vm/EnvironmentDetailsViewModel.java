/*
 * Holds state for an environment detail screen: a countdown flag and two report lists, which are
 * only stored here and have no loading logic.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.AppealEntity;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentDetailsViewModel extends BaseViewModel {

    public boolean hasCountdown = false;

    public MutableLiveData<List<AppealEntity>> reportList = new MutableLiveData<>();
    public List<AppealEntity> reportList1 = new ArrayList<>();
    public EnvironmentDetailsViewModel(@NonNull Application application) {
        super(application);
    }

}
