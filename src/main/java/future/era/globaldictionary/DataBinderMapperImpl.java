/*
 * Maps layout resource IDs to the generated binding classes for data binding. A layout ID is first
 * turned into a small index through the static sparse array, then that index picks the binding
 * constructor once the root view's tag has been checked. getLayoutId goes the other way, from a
 * root tag to a layout ID, and collectDependencies adds the library's base adapters mapper
 * alongside this one. Each of the nine layouts has to be present in the array, in the switch of
 * getDataBinder and in getLayoutId; if a layout is in the array but missing from the switch,
 * getDataBinder returns null for it.
 */
package future.era.globaldictionary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AdLottieBinding;
import app.ui.binding.CommonToolbarBinding;
import app.ui.binding.ContainerFragmentBinding;
import app.ui.binding.HomeMainBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.OnBoardingBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.TransModelBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource IDs and values are the indices 1 to 9 that the switch uses.
   * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here. The
   * capacity of 9 matches the nine entries.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(9);

  static {
    // The indices follow the layout names in alphabetical order; they only have to match the case
    // labels in getDataBinder.
    layoutIdToIndex.put(R.layout.activity_start, 1);
    layoutIdToIndex.put(R.layout.fragment_home, 2);
    layoutIdToIndex.put(R.layout.fragment_interstitial_add, 3);
    layoutIdToIndex.put(R.layout.fragment_login, 4);
    layoutIdToIndex.put(R.layout.fragment_onboarding_main, 5);
    layoutIdToIndex.put(R.layout.fragment_search, 6);
    layoutIdToIndex.put(R.layout.fragment_splash, 7);
    layoutIdToIndex.put(R.layout.fragment_trans_model, 8);
    layoutIdToIndex.put(R.layout.layout_common_toolbar, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list, so the base adapters mapper is also consulted alongside this
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout yields 0, which skips the switch and falls through to the final return of
    // null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a suffix. A view without a tag cannot be
      // matched, so it is rejected with an exception rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 tag is accepted, and every case below follows the same rule: any other tag
          // throws IllegalArgumentException and includes the tag it received. Binding class names
          // need not echo the layout name; activity_start builds ContainerFragmentBinding.
          if ("layout/activity_start_0".equals(tag)) {
            return new ContainerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_interstitial_add_0".equals(tag)) {
            return new AdLottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interstitial_add is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_onboarding_main_0".equals(tag)) {
            return new OnBoardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_trans_model_0".equals(tag)) {
            return new TransModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trans_model is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_common_toolbar_0".equals(tag)) {
            return new CommonToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below always exists.
    if(view == null || view.length == 0) {
        return null;
    }
    // Only the presence of a tag is checked here. Afterwards the method returns null whether or
    // not the layout is known, so this mapper never builds a binding from a view array.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check above: a root tag "layout/<name>_0" gives its layout ID, anything
    // else 0.
    if (tag == null) {
      // A null tag gives 0, the same value returned for a tag that matches no case.
      return 0;
    }
    switch (tag) {
      case "layout/activity_start_0":
        return R.layout.activity_start;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_interstitial_add_0":
        return R.layout.fragment_interstitial_add;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_onboarding_main_0":
        return R.layout.fragment_onboarding_main;
      case "layout/fragment_search_0":
        return R.layout.fragment_search;
      case "layout/fragment_splash_0":
        return R.layout.fragment_splash;
      case "layout/fragment_trans_model_0":
        return R.layout.fragment_trans_model;
      case "layout/layout_common_toolbar_0":
        return R.layout.layout_common_toolbar;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the "all variables" id has a name; the bindings notify their variables by bare ids.
    return localId == BR._all ? "_all" : null;
  }
}
