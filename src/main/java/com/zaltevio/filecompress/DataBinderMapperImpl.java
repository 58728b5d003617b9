/*
 * Maps this module's data-binding layouts to their binding classes and answers the tag and
 * binding-id queries of the androidx DataBinderMapper contract. A resource layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 53. A switch on
 * that number then checks the root view's tag string before constructing the matching binding.
 * getLayoutId runs the reverse path, from tag string to resource id, through a separate map, while
 * convertBrIdToString names the five binding variable ids. collectDependencies builds seven
 * further mappers on every call, which the caller can consult for layouts this class does not
 * list. All tables are static, filled once in class initializers and only read afterwards.
 */
package com.zaltevio.filecompress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltevio.filecompress.databinding.AdapterVipCardBindingImpl;
import com.zaltevio.filecompress.databinding.AlbumPopBindingImpl;
import com.zaltevio.filecompress.databinding.AlbumVmBindingImpl;
import com.zaltevio.filecompress.databinding.AlbumVmMediaBindingImpl;
import com.zaltevio.filecompress.databinding.DialogCommonTipBindingImpl;
import com.zaltevio.filecompress.databinding.DialogContactBindingImpl;
import com.zaltevio.filecompress.databinding.DialogDeleteBindingImpl;
import com.zaltevio.filecompress.databinding.DialogPolicyBindingImpl;
import com.zaltevio.filecompress.databinding.DialogProgressBindingImpl;
import com.zaltevio.filecompress.databinding.DialogRenameFileBindingImpl;
import com.zaltevio.filecompress.databinding.DialogSortBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentAboutUsBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentBaseCompressBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentBaseFileBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentBaseWebBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentCompressImageSettingBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentCompressMediaBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentCompressVideoSettingBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentFileParentBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentImagePreview2BindingImpl;
import com.zaltevio.filecompress.databinding.FragmentImagePreviewBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentLocalFileBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentMainBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentMediaListBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentOfficeBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentPermSettingBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentSearchZipBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentSystemZipFileBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentUnZipBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentVideoPreviewBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentVipBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentZipBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentZipPreviewBindingImpl;
import com.zaltevio.filecompress.databinding.FragmentZipSettingBindingImpl;
import com.zaltevio.filecompress.databinding.FragmnetAdBindingImpl;
import com.zaltevio.filecompress.databinding.LayoutFormatVideoBindingImpl;
import com.zaltevio.filecompress.databinding.LayoutNumberProgressBarBindingImpl;
import com.zaltevio.filecompress.databinding.LayoutNumberSeekBarBindingImpl;
import com.zaltevio.filecompress.databinding.PopUnzipFileManagerBindingImpl;
import com.zaltevio.filecompress.databinding.PopZipFormatBindingImpl;
import com.zaltevio.filecompress.databinding.VhCommonEmptyBindingImpl;
import com.zaltevio.filecompress.databinding.VhUnzipEmptyBindingImpl;
import com.zaltevio.filecompress.databinding.VhZipEmptyBindingImpl;
import com.zaltevio.filecompress.databinding.VmFilePathBindingImpl;
import com.zaltevio.filecompress.databinding.VmItemZipFormatBindingImpl;
import com.zaltevio.filecompress.databinding.VmPageIamgeBindingImpl;
import com.zaltevio.filecompress.databinding.VmPageIamgeWidth0BindingImpl;
import com.zaltevio.filecompress.databinding.VmSortBindingImpl;
import com.zaltevio.filecompress.databinding.VmSpaceBindingImpl;
import com.zaltevio.filecompress.databinding.VmUnZipBindingImpl;
import com.zaltevio.filecompress.databinding.VmVideoFormatBindingImpl;
import com.zaltevio.filecompress.databinding.VmZipItemBindingImpl;
import com.zaltevio.filecompress.databinding.VmZipItemGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static tables and answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that
   * was never put, and the binders treat 0 as "not one of ours". The numbers follow the
   * alphabetical order of the layout names and are used only inside this class, as lookup values
   * and switch labels. They must stay unique and positive, but need not relate to R.layout values.
   */
  private static final int LAYOUT_ADAPTERVIPCARD = 1;

  private static final int LAYOUT_ALBUMPOP = 2;

  private static final int LAYOUT_ALBUMVM = 3;

  private static final int LAYOUT_ALBUMVMMEDIA = 4;

  private static final int LAYOUT_DIALOGCOMMONTIP = 5;

  private static final int LAYOUT_DIALOGCONTACT = 6;

  private static final int LAYOUT_DIALOGDELETE = 7;

  private static final int LAYOUT_DIALOGPOLICY = 8;

  private static final int LAYOUT_DIALOGPROGRESS = 9;

  private static final int LAYOUT_DIALOGRENAMEFILE = 10;

  private static final int LAYOUT_DIALOGSORT = 11;

  private static final int LAYOUT_FRAGMENTABOUTUS = 12;

  private static final int LAYOUT_FRAGMENTBASECOMPRESS = 13;

  private static final int LAYOUT_FRAGMENTBASEFILE = 14;

  private static final int LAYOUT_FRAGMENTBASEWEB = 15;

  private static final int LAYOUT_FRAGMENTCOMPRESSIMAGESETTING = 16;

  private static final int LAYOUT_FRAGMENTCOMPRESSMEDIA = 17;

  private static final int LAYOUT_FRAGMENTCOMPRESSVIDEOSETTING = 18;

  private static final int LAYOUT_FRAGMENTFILEPARENT = 19;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 20;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW2 = 21;

  private static final int LAYOUT_FRAGMENTLOCALFILE = 22;

  private static final int LAYOUT_FRAGMENTMAIN = 23;

  private static final int LAYOUT_FRAGMENTMEDIALIST = 24;

  private static final int LAYOUT_FRAGMENTOFFICE = 25;

  private static final int LAYOUT_FRAGMENTPERMSETTING = 26;

  private static final int LAYOUT_FRAGMENTSEARCHZIP = 27;

  private static final int LAYOUT_FRAGMENTSYSTEMZIPFILE = 28;

  private static final int LAYOUT_FRAGMENTUNZIP = 29;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 30;

  private static final int LAYOUT_FRAGMENTVIP = 31;

  private static final int LAYOUT_FRAGMENTZIP = 32;

  private static final int LAYOUT_FRAGMENTZIPPREVIEW = 33;

  private static final int LAYOUT_FRAGMENTZIPSETTING = 34;

  private static final int LAYOUT_FRAGMNETAD = 35;

  private static final int LAYOUT_LAYOUTFORMATVIDEO = 36;

  /**
   * The only layout with a case in both getDataBinder overloads; its binding class is always
   * constructed from a View array, never from a single view.
   */
  private static final int LAYOUT_LAYOUTNUMBERPROGRESSBAR = 37;

  private static final int LAYOUT_LAYOUTNUMBERSEEKBAR = 38;

  private static final int LAYOUT_POPUNZIPFILEMANAGER = 39;

  private static final int LAYOUT_POPZIPFORMAT = 40;

  private static final int LAYOUT_VHCOMMONEMPTY = 41;

  private static final int LAYOUT_VHUNZIPEMPTY = 42;

  private static final int LAYOUT_VHZIPEMPTY = 43;

  private static final int LAYOUT_VMFILEPATH = 44;

  private static final int LAYOUT_VMITEMZIPFORMAT = 45;

  private static final int LAYOUT_VMPAGEIAMGE = 46;

  private static final int LAYOUT_VMPAGEIAMGEWIDTH0 = 47;

  private static final int LAYOUT_VMSORT = 48;

  private static final int LAYOUT_VMSPACE = 49;

  private static final int LAYOUT_VMUNZIP = 50;

  private static final int LAYOUT_VMVIDEOFORMAT = 51;

  private static final int LAYOUT_VMZIPITEM = 52;

  /**
   * Highest local number. It equals the initial capacity passed to both the SparseIntArray and the
   * HashMap below, so adding a layout means adding a constant, a put in each table and a case in
   * the switch.
   */
  private static final int LAYOUT_VMZIPITEMGROUP = 53;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. A resource id absent from it
   * reads back as 0, which makes both getDataBinder overloads skip every check and return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs a layout resource with its local number. A layout left out here would make
    // both binders return null for it, even though a switch case exists, because the case is only
    // reached through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vip_card, LAYOUT_ADAPTERVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_pop, LAYOUT_ALBUMPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_vm, LAYOUT_ALBUMVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_vm_media, LAYOUT_ALBUMVMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tip, LAYOUT_DIALOGCOMMONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_file, LAYOUT_DIALOGRENAMEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_compress, LAYOUT_FRAGMENTBASECOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_file, LAYOUT_FRAGMENTBASEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_web, LAYOUT_FRAGMENTBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compress_image_setting, LAYOUT_FRAGMENTCOMPRESSIMAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compress_media, LAYOUT_FRAGMENTCOMPRESSMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compress_video_setting, LAYOUT_FRAGMENTCOMPRESSVIDEOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_parent, LAYOUT_FRAGMENTFILEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview2, LAYOUT_FRAGMENTIMAGEPREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_file, LAYOUT_FRAGMENTLOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_list, LAYOUT_FRAGMENTMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_office, LAYOUT_FRAGMENTOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perm_setting, LAYOUT_FRAGMENTPERMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_zip, LAYOUT_FRAGMENTSEARCHZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_zip_file, LAYOUT_FRAGMENTSYSTEMZIPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_un_zip, LAYOUT_FRAGMENTUNZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip, LAYOUT_FRAGMENTZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_preview, LAYOUT_FRAGMENTZIPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_setting, LAYOUT_FRAGMENTZIPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_ad, LAYOUT_FRAGMNETAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_format_video, LAYOUT_LAYOUTFORMATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_number_progress_bar, LAYOUT_LAYOUTNUMBERPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_number_seek_bar, LAYOUT_LAYOUTNUMBERSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_unzip_file_manager, LAYOUT_POPUNZIPFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_zip_format, LAYOUT_POPZIPFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_common_empty, LAYOUT_VHCOMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_unzip_empty, LAYOUT_VHUNZIPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_zip_empty, LAYOUT_VHZIPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_file_path, LAYOUT_VMFILEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_item_zip_format, LAYOUT_VMITEMZIPFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_page_iamge, LAYOUT_VMPAGEIAMGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_page_iamge_width0, LAYOUT_VMPAGEIAMGEWIDTH0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_sort, LAYOUT_VMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_space, LAYOUT_VMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_un_zip, LAYOUT_VMUNZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_video_format, LAYOUT_VMVIDEOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_zip_item, LAYOUT_VMZIPITEM);
    // The static block runs during class initialization, so this table is complete before any
    // method of the class can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm_zip_item_group, LAYOUT_VMZIPITEMGROUP);
  }

  /**
   * Turns an inflated root view into its binding. The resource id goes to a local number, where 0
   * means not ours and leads to null. Then the view must carry a tag, and that tag must equal the
   * one expected string for the layout before the binding is constructed. A tag mismatch throws
   * IllegalArgumentException instead of returning null. Example: R.layout.vm_sort gives 48, and a
   * tag of "layout/vm_sort_0" yields a new VmSortBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId this is 0 and the whole block is skipped. The view is never read in
    // that case, so even a null view just returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the view must be non-null, since getTag is called on it before any
      // other check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, which callers can tell apart from
        // the IllegalArgumentException thrown below for a tag with the wrong text.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout's resource name, then "_0".
      // equals is called on the literal, so a tag of a non-String type fails the match and reaches
      // the throw rather than raising a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERVIPCARD: {
          if ("layout/adapter_vip_card_0".equals(tag)) {
            return new AdapterVipCardBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so the tag's
          // toString appears in the exception text.
          throw new IllegalArgumentException("The tag for adapter_vip_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMPOP: {
          if ("layout/album_pop_0".equals(tag)) {
            return new AlbumPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMVM: {
          if ("layout/album_vm_0".equals(tag)) {
            return new AlbumVmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_vm is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMVMMEDIA: {
          if ("layout/album_vm_media_0".equals(tag)) {
            return new AlbumVmMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_vm_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTIP: {
          if ("layout/dialog_common_tip_0".equals(tag)) {
            return new DialogCommonTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACT: {
          if ("layout/dialog_contact_0".equals(tag)) {
            return new DialogContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEFILE: {
          if ("layout/dialog_rename_file_0".equals(tag)) {
            return new DialogRenameFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORT: {
          if ("layout/dialog_sort_0".equals(tag)) {
            return new DialogSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASECOMPRESS: {
          if ("layout/fragment_base_compress_0".equals(tag)) {
            return new FragmentBaseCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEFILE: {
          if ("layout/fragment_base_file_0".equals(tag)) {
            return new FragmentBaseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEWEB: {
          if ("layout/fragment_base_web_0".equals(tag)) {
            return new FragmentBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPRESSIMAGESETTING: {
          if ("layout/fragment_compress_image_setting_0".equals(tag)) {
            return new FragmentCompressImageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compress_image_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPRESSMEDIA: {
          if ("layout/fragment_compress_media_0".equals(tag)) {
            return new FragmentCompressMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compress_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPRESSVIDEOSETTING: {
          if ("layout/fragment_compress_video_setting_0".equals(tag)) {
            return new FragmentCompressVideoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compress_video_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEPARENT: {
          if ("layout/fragment_file_parent_0".equals(tag)) {
            return new FragmentFileParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_parent is invalid. Received: " + tag);
        }
        // fragment_image_preview and fragment_image_preview2 are separate layouts with separate
        // tags. Because the match is exact, "layout/fragment_image_preview_0" is accepted only
        // here and never by the next case.
        case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
          if ("layout/fragment_image_preview_0".equals(tag)) {
            return new FragmentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPREVIEW2: {
          if ("layout/fragment_image_preview2_0".equals(tag)) {
            return new FragmentImagePreview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALFILE: {
          if ("layout/fragment_local_file_0".equals(tag)) {
            return new FragmentLocalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIALIST: {
          if ("layout/fragment_media_list_0".equals(tag)) {
            return new FragmentMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFICE: {
          if ("layout/fragment_office_0".equals(tag)) {
            return new FragmentOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_office is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMSETTING: {
          if ("layout/fragment_perm_setting_0".equals(tag)) {
            return new FragmentPermSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHZIP: {
          if ("layout/fragment_search_zip_0".equals(tag)) {
            return new FragmentSearchZipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_zip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMZIPFILE: {
          if ("layout/fragment_system_zip_file_0".equals(tag)) {
            return new FragmentSystemZipFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_zip_file is invalid. Received: " + tag);
        }
        // The tag follows the resource name fragment_un_zip, underscores included, while the
        // constant name drops them. The tag, not the constant, is what must agree with the
        // inflated layout and with InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTUNZIP: {
          if ("layout/fragment_un_zip_0".equals(tag)) {
            return new FragmentUnZipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_un_zip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new FragmentVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIP: {
          if ("layout/fragment_zip_0".equals(tag)) {
            return new FragmentZipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPPREVIEW: {
          if ("layout/fragment_zip_preview_0".equals(tag)) {
            return new FragmentZipPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPSETTING: {
          if ("layout/fragment_zip_setting_0".equals(tag)) {
            return new FragmentZipSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMNETAD: {
          if ("layout/fragmnet_ad_0".equals(tag)) {
            return new FragmnetAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATVIDEO: {
          if ("layout/layout_format_video_0".equals(tag)) {
            return new LayoutFormatVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_format_video is invalid. Received: " + tag);
        }
        // The single view is wrapped in a one-element array because
        // LayoutNumberProgressBarBindingImpl is built from a View array. The array overload below
        // handles the same layout when the caller already holds several root views.
        case  LAYOUT_LAYOUTNUMBERPROGRESSBAR: {
          if ("layout/layout_number_progress_bar_0".equals(tag)) {
            return new LayoutNumberProgressBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_number_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNUMBERSEEKBAR: {
          if ("layout/layout_number_seek_bar_0".equals(tag)) {
            return new LayoutNumberSeekBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_number_seek_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUNZIPFILEMANAGER: {
          if ("layout/pop_unzip_file_manager_0".equals(tag)) {
            return new PopUnzipFileManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_unzip_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_POPZIPFORMAT: {
          if ("layout/pop_zip_format_0".equals(tag)) {
            return new PopZipFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_zip_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VHCOMMONEMPTY: {
          if ("layout/vh_common_empty_0".equals(tag)) {
            return new VhCommonEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_common_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VHUNZIPEMPTY: {
          if ("layout/vh_unzip_empty_0".equals(tag)) {
            return new VhUnzipEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_unzip_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VHZIPEMPTY: {
          if ("layout/vh_zip_empty_0".equals(tag)) {
            return new VhZipEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_zip_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VMFILEPATH: {
          if ("layout/vm_file_path_0".equals(tag)) {
            return new VmFilePathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_file_path is invalid. Received: " + tag);
        }
        case  LAYOUT_VMITEMZIPFORMAT: {
          if ("layout/vm_item_zip_format_0".equals(tag)) {
            return new VmItemZipFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_item_zip_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VMPAGEIAMGE: {
          if ("layout/vm_page_iamge_0".equals(tag)) {
            return new VmPageIamgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_page_iamge is invalid. Received: " + tag);
        }
        // The tag is the full resource name vm_page_iamge_width0 followed by the usual "_0", so it
        // reads "..._width0_0". It is distinct from the vm_page_iamge tag in the case above.
        case  LAYOUT_VMPAGEIAMGEWIDTH0: {
          if ("layout/vm_page_iamge_width0_0".equals(tag)) {
            return new VmPageIamgeWidth0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_page_iamge_width0 is invalid. Received: " + tag);
        }
        case  LAYOUT_VMSORT: {
          if ("layout/vm_sort_0".equals(tag)) {
            return new VmSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_VMSPACE: {
          if ("layout/vm_space_0".equals(tag)) {
            return new VmSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_space is invalid. Received: " + tag);
        }
        case  LAYOUT_VMUNZIP: {
          if ("layout/vm_un_zip_0".equals(tag)) {
            return new VmUnZipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_un_zip is invalid. Received: " + tag);
        }
        case  LAYOUT_VMVIDEOFORMAT: {
          if ("layout/vm_video_format_0".equals(tag)) {
            return new VmVideoFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_video_format is invalid. Received: " + tag);
        }
        case  LAYOUT_VMZIPITEM: {
          if ("layout/vm_zip_item_0".equals(tag)) {
            return new VmZipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_zip_item is invalid. Received: " + tag);
        }
        // Last case. All 53 local numbers have a case that either returns or throws. There is no
        // default branch, so a number outside 1..53 would fall out of the switch, but the lookup
        // table never yields one.
        case  LAYOUT_VMZIPITEMGROUP: {
          if ("layout/vm_zip_item_group_0".equals(tag)) {
            return new VmZipItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_zip_item_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // layout returns or throws inside the switch.
    return null;
  }

  /**
   * Array form for bindings built from several root views. Only layout_number_progress_bar has a
   * case. Any other layout this mapper owns passes the lookup and tag-presence checks, matches no
   * case and falls through to null. Only views[0] supplies the tag; later elements go to the
   * binding constructor without being inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below is always
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first element must be non-null for a known layout, since getTag is called on it
      // directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even for a known layout with no case below, a tagless first view throws here instead of
        // reaching the null return.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTNUMBERPROGRESSBAR: {
          if ("layout/layout_number_progress_bar_0".equals(tag)) {
            return new LayoutNumberProgressBarBindingImpl(component, views);
          }
          // Same tag text and same exception type as the single-view path, so callers see
          // identical failures from either overload for this layout.
          throw new IllegalArgumentException("The tag for layout_number_progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a layoutId absent from the lookup, or for a known layout other than
    // layout_number_progress_bar whose first view carried a tag. Null or empty arrays return null
    // earlier.
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as "layout/vm_sort_0" returns R.layout.vm_sort. A null
   * tag returns 0 before the map is touched, so a null call does not trigger initialization of
   * InnerLayoutIdLookup. Any unlisted string, such as "layout/vm_sort_1", also gives 0, the value
   * callers read as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a boxed Integer that is null on a miss. Unboxing it straight into an int
    // would throw NullPointerException, so a miss is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from the five-entry table: 3 gives "viewModel" and 0 gives "_all".
   * SparseArray.get returns null for any id outside 0..4, and that null is passed back to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList holding seven new mapper instances on each call; the capacity 7 matches
   * the number of adds. Entries keep the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry comes from the androidx base adapters package. The remaining six are classes
    // of the same simple name DataBinderMapperImpl from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvalix.adapter.DataBinderMapperImpl());
    result.add(new com.solnero.commom.DataBinderMapperImpl());
    result.add(new com.solnero.user.DataBinderMapperImpl());
    result.add(new com.zaltevio.commom.DataBinderMapperImpl());
    result.add(new com.zaltevio.permission.DataBinderMapperImpl());
    result.add(new com.ve.fshttp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by numeric id. As a static nested class it is initialized on
   * first access to sKeys, on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below; the ids run consecutively from 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", apart from the named variables. Ids 1 to 4 follow the alphabetical
      // order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "qq");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "wechat");
    }
  }

  /**
   * Tag-string to resource-id table, read only by getLayoutId, and like InnerBrLookup built lazily
   * on first use. Its keys are the same literals the getDataBinder switch compares against. A tag
   * changed in one place but not the other makes getLayoutId and the binders disagree about which
   * tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 53 for 53 keys. The keys are all distinct, so each put adds an entry rather
     * than replacing an earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is "layout/" plus the resource name plus "_0", mapped to that layout's R.layout
      // id. For example, "layout/adapter_vip_card_0" resolves to R.layout.adapter_vip_card, the
      // resource that local number 1 stands for.
      sKeys.put("layout/adapter_vip_card_0", R.layout.adapter_vip_card);
      sKeys.put("layout/album_pop_0", R.layout.album_pop);
      sKeys.put("layout/album_vm_0", R.layout.album_vm);
      sKeys.put("layout/album_vm_media_0", R.layout.album_vm_media);
      sKeys.put("layout/dialog_common_tip_0", R.layout.dialog_common_tip);
      sKeys.put("layout/dialog_contact_0", R.layout.dialog_contact);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_policy_0", R.layout.dialog_policy);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_rename_file_0", R.layout.dialog_rename_file);
      sKeys.put("layout/dialog_sort_0", R.layout.dialog_sort);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_base_compress_0", R.layout.fragment_base_compress);
      sKeys.put("layout/fragment_base_file_0", R.layout.fragment_base_file);
      sKeys.put("layout/fragment_base_web_0", R.layout.fragment_base_web);
      sKeys.put("layout/fragment_compress_image_setting_0", R.layout.fragment_compress_image_setting);
      sKeys.put("layout/fragment_compress_media_0", R.layout.fragment_compress_media);
      sKeys.put("layout/fragment_compress_video_setting_0", R.layout.fragment_compress_video_setting);
      sKeys.put("layout/fragment_file_parent_0", R.layout.fragment_file_parent);
      sKeys.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_image_preview2_0", R.layout.fragment_image_preview2);
      sKeys.put("layout/fragment_local_file_0", R.layout.fragment_local_file);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_media_list_0", R.layout.fragment_media_list);
      sKeys.put("layout/fragment_office_0", R.layout.fragment_office);
      sKeys.put("layout/fragment_perm_setting_0", R.layout.fragment_perm_setting);
      sKeys.put("layout/fragment_search_zip_0", R.layout.fragment_search_zip);
      sKeys.put("layout/fragment_system_zip_file_0", R.layout.fragment_system_zip_file);
      sKeys.put("layout/fragment_un_zip_0", R.layout.fragment_un_zip);
      sKeys.put("layout/fragment_video_preview_0", R.layout.fragment_video_preview);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_zip_0", R.layout.fragment_zip);
      sKeys.put("layout/fragment_zip_preview_0", R.layout.fragment_zip_preview);
      sKeys.put("layout/fragment_zip_setting_0", R.layout.fragment_zip_setting);
      sKeys.put("layout/fragmnet_ad_0", R.layout.fragmnet_ad);
      sKeys.put("layout/layout_format_video_0", R.layout.layout_format_video);
      // This tag is the one both getDataBinder overloads accept for layout_number_progress_bar, so
      // a tag resolved here can be fed to either binder for that layout.
      sKeys.put("layout/layout_number_progress_bar_0", R.layout.layout_number_progress_bar);
      sKeys.put("layout/layout_number_seek_bar_0", R.layout.layout_number_seek_bar);
      sKeys.put("layout/pop_unzip_file_manager_0", R.layout.pop_unzip_file_manager);
      sKeys.put("layout/pop_zip_format_0", R.layout.pop_zip_format);
      sKeys.put("layout/vh_common_empty_0", R.layout.vh_common_empty);
      sKeys.put("layout/vh_unzip_empty_0", R.layout.vh_unzip_empty);
      sKeys.put("layout/vh_zip_empty_0", R.layout.vh_zip_empty);
      sKeys.put("layout/vm_file_path_0", R.layout.vm_file_path);
      sKeys.put("layout/vm_item_zip_format_0", R.layout.vm_item_zip_format);
      sKeys.put("layout/vm_page_iamge_0", R.layout.vm_page_iamge);
      sKeys.put("layout/vm_page_iamge_width0_0", R.layout.vm_page_iamge_width0);
      sKeys.put("layout/vm_sort_0", R.layout.vm_sort);
      sKeys.put("layout/vm_space_0", R.layout.vm_space);
      sKeys.put("layout/vm_un_zip_0", R.layout.vm_un_zip);
      sKeys.put("layout/vm_video_format_0", R.layout.vm_video_format);
      sKeys.put("layout/vm_zip_item_0", R.layout.vm_zip_item);
      // Last of the 53 entries, pairing with local number 53 in INTERNAL_LAYOUT_ID_LOOKUP. Both
      // tables list the same layouts in the same alphabetical order, which keeps a mismatch easy
      // to spot.
      sKeys.put("layout/vm_zip_item_group_0", R.layout.vm_zip_item_group);
    }
  }
}
