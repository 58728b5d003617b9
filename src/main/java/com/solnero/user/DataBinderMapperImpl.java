/*
 * Maps this module's seven data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected layout tag and builds the matching binding. getLayoutId
 * runs the other way, from tag to resource id, and convertBrIdToString names variable ids from BR.
 * collectDependencies returns the mappers of two other modules.
 */
package com.solnero.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnero.user.databinding.FragmentPhoneLoginBindingImpl;
import com.solnero.user.databinding.FragmentUpdateUserInfoBindingImpl;
import com.solnero.user.databinding.HdDialogUpdateBirthdayBindingImpl;
import com.solnero.user.databinding.HdDialogUpdateSexBindingImpl;
import com.solnero.user.databinding.HdDialogUpdateUsernameBindingImpl;
import com.solnero.user.databinding.HdSdkDialogPermissionBindingImpl;
import com.solnero.user.databinding.PopPrivactyCheckTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPHONELOGIN = 1;

  private static final int LAYOUT_FRAGMENTUPDATEUSERINFO = 2;

  private static final int LAYOUT_HDDIALOGUPDATEBIRTHDAY = 3;

  private static final int LAYOUT_HDDIALOGUPDATESEX = 4;

  private static final int LAYOUT_HDDIALOGUPDATEUSERNAME = 5;

  private static final int LAYOUT_HDSDKDIALOGPERMISSION = 6;

  private static final int LAYOUT_POPPRIVACTYCHECKTIP = 7;

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local constants start at 1,
   * and why a result above 0 means the layout belongs here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_user_info, LAYOUT_FRAGMENTUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd_dialog_update_birthday, LAYOUT_HDDIALOGUPDATEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd_dialog_update_sex, LAYOUT_HDDIALOGUPDATESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd_dialog_update_username, LAYOUT_HDDIALOGUPDATEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hd_sdk_dialog_permission, LAYOUT_HDSDKDIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_privacty_check_tip, LAYOUT_POPPRIVACTYCHECKTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any other layout id maps to 0 and falls through to return null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it is an error rather than
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTPHONELOGIN: {
          // The tag must match exactly, including the _0 suffix. A mismatch throws, naming the
          // layout and the received tag. The other six cases follow the same pattern.
          if ("layout/fragment_phone_login_0".equals(tag)) {
            return new FragmentPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUPDATEUSERINFO: {
          if ("layout/fragment_update_user_info_0".equals(tag)) {
            return new FragmentUpdateUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_HDDIALOGUPDATEBIRTHDAY: {
          if ("layout/hd_dialog_update_birthday_0".equals(tag)) {
            return new HdDialogUpdateBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hd_dialog_update_birthday is invalid. Received: " + tag);
        }
        case LAYOUT_HDDIALOGUPDATESEX: {
          if ("layout/hd_dialog_update_sex_0".equals(tag)) {
            return new HdDialogUpdateSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hd_dialog_update_sex is invalid. Received: " + tag);
        }
        case LAYOUT_HDDIALOGUPDATEUSERNAME: {
          if ("layout/hd_dialog_update_username_0".equals(tag)) {
            return new HdDialogUpdateUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hd_dialog_update_username is invalid. Received: " + tag);
        }
        case LAYOUT_HDSDKDIALOGPERMISSION: {
          if ("layout/hd_sdk_dialog_permission_0".equals(tag)) {
            return new HdSdkDialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hd_sdk_dialog_permission is invalid. Received: " + tag);
        }
        case LAYOUT_POPPRIVACTYCHECKTIP: {
          if ("layout/pop_privacty_check_tip_0".equals(tag)) {
            return new PopPrivactyCheckTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_privacty_check_tip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several root views: after the tag check, a known layout still
    // gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0–4 are absent and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solnero.commom.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys and names must stay in step with the BR constants, so 3 is viewModel in both.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "qq");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "wechat");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag here must equal the one checked in getDataBinder and map to the same layout as in
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout needs an entry in both maps, a new constant and a
     * switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_phone_login_0", R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_update_user_info_0", R.layout.fragment_update_user_info);
      sKeys.put("layout/hd_dialog_update_birthday_0", R.layout.hd_dialog_update_birthday);
      sKeys.put("layout/hd_dialog_update_sex_0", R.layout.hd_dialog_update_sex);
      sKeys.put("layout/hd_dialog_update_username_0", R.layout.hd_dialog_update_username);
      sKeys.put("layout/hd_sdk_dialog_permission_0", R.layout.hd_sdk_dialog_permission);
      sKeys.put("layout/pop_privacty_check_tip_0", R.layout.pop_privacty_check_tip);
    }
  }
}
