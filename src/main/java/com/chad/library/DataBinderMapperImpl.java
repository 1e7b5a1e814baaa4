package com.chad.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the BaseRecyclerViewAdapterHelper module. It maps no layouts; it answers the BR names of com.chad.library.BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "agreementViewModel");
      sKeys.put(2, "architectureDetailsViewModel");
      sKeys.put(3, "carbonEmissionViewModel");
      sKeys.put(4, "companyTreeViewModel");
      sKeys.put(5, "companyViewModel");
      sKeys.put(6, "energyConsumptionViewModel");
      sKeys.put(7, "energyNameSelectViewModel");
      sKeys.put(8, "environmentDetailsViewModel");
      sKeys.put(9, "environmentViewModel");
      sKeys.put(10, "environmentalDetailsViewModel");
      sKeys.put(11, "equipmentDetailsViewModel");
      sKeys.put(12, "equipmentViewModel");
      sKeys.put(13, "forgetPasswordViewModel");
      sKeys.put(14, "guidePagesViewModel");
      sKeys.put(15, "homeViewModel");
      sKeys.put(16, "horizontalDetailsViewModel");
      sKeys.put(17, "loginViewModel");
      sKeys.put(18, "mainViewModel");
      sKeys.put(19, "messageViewModel");
      sKeys.put(20, "registerViewModel");
      sKeys.put(21, "splashViewModel");
      sKeys.put(22, "vCTSelectViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
