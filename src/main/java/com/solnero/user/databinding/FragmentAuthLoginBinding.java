/*
 * Holds typed references to the views of the fragment_auth_login layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up seven child views by ID and passes them, with the root, to the private constructor. The
 * object keeps no other state; callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.solnero.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.user.R;

public final class FragmentAuthLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPhoneLogin;

  @NonNull
  public final ImageView btnQqLogin;

  @NonNull
  public final ImageView btnWechatLogin;

  @NonNull
  public final ImageButton imgExitWechat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout viewBack;

  @NonNull
  public final LinearLayout viewOther;

  private FragmentAuthLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPhoneLogin, @NonNull ImageView btnQqLogin,
      @NonNull ImageView btnWechatLogin, @NonNull ImageButton imgExitWechat,
      @NonNull ImageView ivLogo, @NonNull FrameLayout viewBack,
      @NonNull LinearLayout viewOther) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.btnQqLogin = btnQqLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.imgExitWechat = imgExitWechat;
    this.ivLogo = ivLogo;
    this.viewBack = viewBack;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes produce no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
    // returns the parent instead of the layout root when it attaches, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can name exactly
    // the view that was not found.
    int id;
    // Any failed findViewById breaks out of this block, so the return inside it runs only when all
    // seven views exist.
    missingId: {
      id = R.id.btn_phone_login;
      ImageView btnPhoneLogin = rootView.findViewById(id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.btn_qq_login;
      ImageView btnQqLogin = rootView.findViewById(id);
      if (btnQqLogin == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      ImageView btnWechatLogin = rootView.findViewById(id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.img_exit_wechat;
      ImageButton imgExitWechat = rootView.findViewById(id);
      if (imgExitWechat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.view_back;
      FrameLayout viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_other;
      LinearLayout viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAuthLoginBinding((RelativeLayout) rootView, btnPhoneLogin, btnQqLogin,
          btnWechatLogin, imgExitWechat, ivLogo, viewBack, viewOther);
    }
    // Converts the numeric ID to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
