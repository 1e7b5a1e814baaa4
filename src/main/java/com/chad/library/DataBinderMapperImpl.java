package com.chad.library;

/**
 * Mapper of the BaseRecyclerViewAdapterHelper module. It maps no layouts, and its BR names are those
 * of com.chad.library.BR, the same as the mvvmsmart module's, so it answers as that module's mapper.
 */
public class DataBinderMapperImpl extends com.weldevel.mvvmsmart.DataBinderMapperImpl {
}
