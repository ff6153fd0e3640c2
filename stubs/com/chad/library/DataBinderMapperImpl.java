// Stands in for the data-binding mapper the build generates for library com.chad.library (it has no layouts).
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
