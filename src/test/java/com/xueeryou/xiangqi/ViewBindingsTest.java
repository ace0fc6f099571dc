/*
 * Checks six bindings of other screens, one view each. Each binding is inflated with an AppCompat
 * theme, and the chosen field must be the view found under its id. After that view is removed,
 * bind on the same root must throw a NullPointerException naming the id.
 */
package com.xueeryou.xiangqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.draromex.education.databinding.JieqiActivityBinding;
import com.draromex.education.databinding.JieqiItemBinding;
import com.draromex.education.databinding.MainActivityBinding;
import com.draromex.education.databinding.QipuActivityBinding;
import com.draromex.education.databinding.QipuItemBinding;
import com.draromex.education.databinding.SettingActivityBinding;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
  // the app's theme, as in its screens
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar));

  @Test
  public void eachBindingBindsItsLayoutsViewsAndNamesAMissingOne() {
    // Each binding is inflated without a parent, so its root is the layout root that bind expects.
    MainActivityBinding main = MainActivityBinding.inflate(inflater);
    check(main, main.ivSetting, R.id.iv_setting, MainActivityBinding::bind);
    SettingActivityBinding setting = SettingActivityBinding.inflate(inflater);
    check(setting, setting.adLayout, R.id.layout_ad, SettingActivityBinding::bind);
    JieqiActivityBinding jieqi = JieqiActivityBinding.inflate(inflater);
    check(jieqi, jieqi.tvTop, R.id.tv_top, JieqiActivityBinding::bind);
    JieqiItemBinding jieqiItem = JieqiItemBinding.inflate(inflater);
    check(jieqiItem, jieqiItem.tvTitle, R.id.tv_title, JieqiItemBinding::bind);
    QipuActivityBinding qipu = QipuActivityBinding.inflate(inflater);
    check(qipu, qipu.rv, R.id.rv, QipuActivityBinding::bind);
    QipuItemBinding qipuItem = QipuItemBinding.inflate(inflater);
    check(qipuItem, qipuItem.ivImage, R.id.iv_image, QipuItemBinding::bind);
  }

  /** field is the view of that id; without it, bind throws naming it. */
  private void check(ViewBinding binding, View field, int id, Function<View, ?> bind) {
    View root = binding.getRoot();
    assertSame(root.findViewById(id), field);
    ((ViewGroup) field.getParent()).removeView(field);
    // With the view detached its lookup fails, so bind stops at this id wherever it stands in the
    // order, since any ids looked up earlier are still present.
    NullPointerException e = assertThrows(NullPointerException.class, () -> bind.apply(root));
    // getResourceName gives package:id/entry, so the expected text joins the app's package with
    // the entry name.
    assertEquals("Missing required view with ID: com.xueeryou.xiangqi:id/"
        + root.getResources().getResourceEntryName(id), e.getMessage());
  }
}
