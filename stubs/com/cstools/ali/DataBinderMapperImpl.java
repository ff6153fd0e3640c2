// Stand-in for a library's generated data-binding mapper (com.cstools.ali): it maps no layouts.
package com.cstools.ali;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
