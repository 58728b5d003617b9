package com.solnero.user;

/**
 * Integer ids of the data-binding variables; InnerBrLookup in DataBinderMapperImpl maps each id
 * back to the same name.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int qq = 2;

  public static final int viewModel = 3;

  public static final int wechat = 4;
}
