package com.ve.fshttp;

/**
 * This module has no layouts of its own either; it names the same dependencies.
 */
public class DataBinderMapperImpl extends com.fenvalix.adapter.DataBinderMapperImpl {
}
