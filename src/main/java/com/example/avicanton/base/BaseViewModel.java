/*
 * View-model side of the contract that BaseActivity and BaseFragment observe. Each helper fires
 * one event held by a lazily created UIChangeLiveData. That object creates each event on first
 * access and returns the same instance afterwards, so posters and observers share it.
 */
package com.example.avicanton.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.weldevel.mvvmsmart.base.BaseViewModelMVVM;
import com.weldevel.mvvmsmart.event.SingleLiveEvent;

public abstract class BaseViewModel extends BaseViewModelMVVM {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    private UIChangeLiveData uc;

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("");
    }

    /**
     * postValue may be called from a background thread, and the title is delivered on the main
     * thread; if several posts land before delivery, only the last one arrives.
     */
    public void showDialog(String title){
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog(){
        getUC().dismissDialogEvent.call();
    }

    /**
     * Neither base view class here observes the refresh or image events, so a screen must
     * subscribe to them itself.
     */
    public void needRefreshData(){
        getUC().getRefreshEvent().call();
    }

    /**
     * showContent, showEmptyView and showNetworkErrorView map to the content, empty and error
     * layouts of the observer's StatusLayout.
     */
    public void showContent(){
        getUC().loadDataFinishEvent.call();
    }

    public void showEmptyView(){
        getUC().emptyDataEvent.call();
    }

    public void showNetworkErrorView(){
        getUC().networkErrorEvent.call();
    }

    /**
     * Delivery follows the same postValue rules as showDialog(String).
     */
    public void downloadImageSuccess(@NonNull final byte[] bytes){
        getUC().getImageByteArrayEvent().postValue(bytes);
    }

    public final class UIChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;
        private SingleLiveEvent<Void> refreshEvent;
        private SingleLiveEvent<Void> loadDataFinishEvent;
        private SingleLiveEvent<Void> emptyDataEvent;
        private SingleLiveEvent<Void> networkErrorEvent;

        private SingleLiveEvent<byte[]> imageByteArrayEvent;

        /**
         * Returns the passed event or a new one. Java passes the field's reference by value, so
         * each caller must assign the result back to its field.
         */
        private SingleLiveEvent createLiveData(SingleLiveEvent liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            showDialogEvent = createLiveData(showDialogEvent);
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            dismissDialogEvent = createLiveData(dismissDialogEvent);
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getRefreshEvent() {
            refreshEvent = createLiveData(refreshEvent);
            return refreshEvent;
        }

        public SingleLiveEvent<Void> getLoadDataFinishEvent() {
            loadDataFinishEvent = createLiveData(loadDataFinishEvent);
            return loadDataFinishEvent;
        }

        public SingleLiveEvent<Void> getEmptyDataEvent() {
            emptyDataEvent = createLiveData(emptyDataEvent);
            return emptyDataEvent;
        }

        public SingleLiveEvent<Void> getNetworkErrorEvent() {
            networkErrorEvent = createLiveData(networkErrorEvent);
            return networkErrorEvent;
        }

        public SingleLiveEvent<byte[]> getImageByteArrayEvent() {
            imageByteArrayEvent = createLiveData(imageByteArrayEvent);
            return imageByteArrayEvent;
        }
    }

}
