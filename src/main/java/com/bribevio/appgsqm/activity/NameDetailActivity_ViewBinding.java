/*
 * Connects the views of a NameDetailActivity screen to that activity's fields, using ButterKnife's
 * Unbinder contract. A constructor looks up every view by resource id, casts it, and stores it in
 * a field of the target activity. Three of those views also get click listeners that call back
 * into the activity's onClick methods. The binding keeps the target and the three clickable views
 * so that unbind() can later clear every field and detach every listener. unbind() may be called
 * only once per instance.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.BarPercentView;
import com.bribevio.appgsqm.util.ui.CaiyunDuItemView;
import com.bribevio.appgsqm.util.ui.NameFenxiView;
import com.bribevio.appgsqm.util.ui.RectView;

/**
 * Holds the target activity and the clickable views between binding and unbinding. A non-null
 * target means the bindings are still live.
 */
public class NameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). unbind() treats null as "already cleared" and
   * throws.
   */
  private NameDetailActivity target;

  /**
   * The three clickable views are kept here only so unbind() can remove their listeners. They are
   * always assigned by the time the constructor returns normally.
   */
  private View boundPleaseQimingView;
  private View boundDiquZhankaiView;
  private View boundHangyeZhankaiView;

  /**
   * Uses the window's decor view as the search root, so every id is searched across the whole
   * window. The activity's layout must already be in place, or the first required lookup fails.
   */
  public NameDetailActivity_ViewBinding(NameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds a view by id and casts it to the given class. It throws
   * if the view is missing or has another type, and the quoted string names the field in that
   * error. Steps run in order, so if a lookup throws, the fields bound before it stay set and the
   * later ones stay untouched.
   */
  public NameDetailActivity_ViewBinding(final NameDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the three views that need both a field and a listener.
    View view;
    target.toolberColorTitle = Utils.findRequiredViewAsType(source, R.id.toolber_color_title, "field 'toolberColorTitle'", TextView.class);
    target.toolberColorBack = Utils.findRequiredViewAsType(source, R.id.toolber_color_back, "field 'toolberColorBack'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", TextView.class);
    target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", BarPercentView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", TextView.class);
    target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", BarPercentView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", TextView.class);
    target.bar3 = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'bar3'", BarPercentView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", TextView.class);
    target.bar4 = Utils.findRequiredViewAsType(source, R.id.bar4, "field 'bar4'", BarPercentView.class);
    target.bar_tgl = Utils.findRequiredViewAsType(source, R.id.bar_tgl, "field 'bar_tgl'", BarPercentView.class);
    target.tgl_par_txt = Utils.findRequiredViewAsType(source, R.id.tgl_par_txt, "field 'tgl_par_txt'", TextView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", TextView.class);
    target.bar5 = Utils.findRequiredViewAsType(source, R.id.bar5, "field 'bar5'", BarPercentView.class);
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tvJx'", TextView.class);
    target.activityUltureRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_ulture_recyclerView, "field 'activityUltureRecyclerView'", RecyclerView.class);
    target.recycler_diqu = Utils.findRequiredViewAsType(source, R.id.recycler_diqu, "field 'recycler_diqu'", RecyclerView.class);
    target.recycler_hangye = Utils.findRequiredViewAsType(source, R.id.recycler_hangye, "field 'recycler_hangye'", RecyclerView.class);
    target.fenxiName = Utils.findRequiredViewAsType(source, R.id.fenxi_name, "field 'fenxiName'", TextView.class);
    target.fenxiDetail = Utils.findRequiredViewAsType(source, R.id.fenxi_detail, "field 'fenxiDetail'", TextView.class);
    target.yuyiDetail = Utils.findRequiredViewAsType(source, R.id.yuyi_detail, "field 'yuyiDetail'", TextView.class);
    target.jixingTitle = Utils.findRequiredViewAsType(source, R.id.jixing_title, "field 'jixingTitle'", TextView.class);
    target.jixingDetail = Utils.findRequiredViewAsType(source, R.id.jixing_detail, "field 'jixingDetail'", TextView.class);
    target.wenhuaTitle = Utils.findRequiredViewAsType(source, R.id.wenhua_title, "field 'wenhuaTitle'", TextView.class);
    // The lookup and the cast are split because the same View object must go into the field and
    // also receive the listener. The message names both the field and the method, so a missing
    // view points at both.
    view = Utils.findRequiredView(source, R.id.please_qiming, "field 'pleaseQiming' and method 'onClick'");
    target.pleaseQiming = Utils.castView(view, R.id.please_qiming, "field 'pleaseQiming'", TextView.class);
    // Saved so unbind() can clear this listener without going through target.pleaseQiming, which
    // unbind() nulls first.
    boundPleaseQimingView = view;
    // The debouncing listener suppresses rapid repeated clicks and forwards only the first one to
    // doClick. The anonymous class captures the final target parameter, which is why that
    // parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This routes to the no-argument onClick, so the activity gets no view here. Only this
        // button reaches that overload.
        target.onClick();
      }
    });
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.image_logo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'image_logo'", ImageView.class);
    target.name_fenxi1 = Utils.findRequiredViewAsType(source, R.id.name_fenxi1, "field 'name_fenxi1'", NameFenxiView.class);
    target.name_fenxi2 = Utils.findRequiredViewAsType(source, R.id.name_fenxi2, "field 'name_fenxi2'", NameFenxiView.class);
    target.name_fenxi3 = Utils.findRequiredViewAsType(source, R.id.name_fenxi3, "field 'name_fenxi3'", NameFenxiView.class);
    target.name_fenxi4 = Utils.findRequiredViewAsType(source, R.id.name_fenxi4, "field 'name_fenxi4'", NameFenxiView.class);
    target.name_fenxi_cl1 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl1, "field 'name_fenxi_cl1'", ConstraintLayout.class);
    target.name_fenxi_cl2 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl2, "field 'name_fenxi_cl2'", ConstraintLayout.class);
    target.name_fenxi_cl3 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl3, "field 'name_fenxi_cl3'", ConstraintLayout.class);
    target.name_fenxi_cl4 = Utils.findRequiredViewAsType(source, R.id.name_fenxi_cl4, "field 'name_fenxi_cl4'", ConstraintLayout.class);
    target.caiyundu1 = Utils.findRequiredViewAsType(source, R.id.caiyundu1, "field 'caiyundu1'", CaiyunDuItemView.class);
    target.caiyundu2 = Utils.findRequiredViewAsType(source, R.id.caiyundu2, "field 'caiyundu2'", CaiyunDuItemView.class);
    target.caiyundu3 = Utils.findRequiredViewAsType(source, R.id.caiyundu3, "field 'caiyundu3'", CaiyunDuItemView.class);
    target.caiyundu4 = Utils.findRequiredViewAsType(source, R.id.caiyundu4, "field 'caiyundu4'", CaiyunDuItemView.class);
    target.tgl_title = Utils.findRequiredViewAsType(source, R.id.tgl_title, "field 'tgl_title'", TextView.class);
    target.tgl_content = Utils.findRequiredViewAsType(source, R.id.tgl_content, "field 'tgl_content'", TextView.class);
    target.benguar1_txt = Utils.findRequiredViewAsType(source, R.id.benguar1_txt, "field 'benguar1_txt'", TextView.class);
    target.benguar2_txt = Utils.findRequiredViewAsType(source, R.id.benguar2_txt, "field 'benguar2_txt'", TextView.class);
    target.benguabot1_txt = Utils.findRequiredViewAsType(source, R.id.benguabot1_txt, "field 'benguabot1_txt'", TextView.class);
    target.benguabot2_txt = Utils.findRequiredViewAsType(source, R.id.benguabot2_txt, "field 'benguabot2_txt'", TextView.class);
    // The rect views are bound in a mixed numeric order. Each lookup is independent, so the order
    // has no effect, and unbind() clears them in the same order.
    target.rect7 = Utils.findRequiredViewAsType(source, R.id.rect7, "field 'rect7'", RectView.class);
    target.rect1 = Utils.findRequiredViewAsType(source, R.id.rect1, "field 'rect1'", RectView.class);
    target.rect8 = Utils.findRequiredViewAsType(source, R.id.rect8, "field 'rect8'", RectView.class);
    target.rect13 = Utils.findRequiredViewAsType(source, R.id.rect13, "field 'rect13'", RectView.class);
    target.rect4 = Utils.findRequiredViewAsType(source, R.id.rect4, "field 'rect4'", RectView.class);
    target.rect14 = Utils.findRequiredViewAsType(source, R.id.rect14, "field 'rect14'", RectView.class);
    target.rect9 = Utils.findRequiredViewAsType(source, R.id.rect9, "field 'rect9'", RectView.class);
    target.rect2 = Utils.findRequiredViewAsType(source, R.id.rect2, "field 'rect2'", RectView.class);
    target.rect10 = Utils.findRequiredViewAsType(source, R.id.rect10, "field 'rect10'", RectView.class);
    target.rect15 = Utils.findRequiredViewAsType(source, R.id.rect15, "field 'rect15'", RectView.class);
    target.rect5 = Utils.findRequiredViewAsType(source, R.id.rect5, "field 'rect5'", RectView.class);
    target.rect16 = Utils.findRequiredViewAsType(source, R.id.rect16, "field 'rect16'", RectView.class);
    target.rect11 = Utils.findRequiredViewAsType(source, R.id.rect11, "field 'rect11'", RectView.class);
    target.rect3 = Utils.findRequiredViewAsType(source, R.id.rect3, "field 'rect3'", RectView.class);
    target.rect12 = Utils.findRequiredViewAsType(source, R.id.rect12, "field 'rect12'", RectView.class);
    target.rect17 = Utils.findRequiredViewAsType(source, R.id.rect17, "field 'rect17'", RectView.class);
    target.rect6 = Utils.findRequiredViewAsType(source, R.id.rect6, "field 'rect6'", RectView.class);
    target.rect18 = Utils.findRequiredViewAsType(source, R.id.rect18, "field 'rect18'", RectView.class);
    target.bianguaguar1_txt = Utils.findRequiredViewAsType(source, R.id.bianguaguar1_txt, "field 'bianguaguar1_txt'", TextView.class);
    target.bianguar2_txt = Utils.findRequiredViewAsType(source, R.id.bianguar2_txt, "field 'bianguar2_txt'", TextView.class);
    target.bianguabot1_txt = Utils.findRequiredViewAsType(source, R.id.bianguabot1_txt, "field 'bianguabot1_txt'", TextView.class);
    target.bianguabot2_txt = Utils.findRequiredViewAsType(source, R.id.bianguabot2_txt, "field 'bianguabot2_txt'", TextView.class);
    target.huguar1_txt = Utils.findRequiredViewAsType(source, R.id.huguar1_txt, "field 'huguar1_txt'", TextView.class);
    target.huguar2_txt = Utils.findRequiredViewAsType(source, R.id.huguar2_txt, "field 'huguar2_txt'", TextView.class);
    target.huguabot1_txt = Utils.findRequiredViewAsType(source, R.id.huguabot1_txt, "field 'huguabot1_txt'", TextView.class);
    target.huguabot2_txt = Utils.findRequiredViewAsType(source, R.id.huguabot2_txt, "field 'huguabot2_txt'", TextView.class);
    // Both expand views use the same onClick(View) handler. The clicked view is passed through, so
    // the activity must tell them apart itself, for example by id.
    view = Utils.findRequiredView(source, R.id.diqu_zhankai, "field 'diqu_zhankai' and method 'onClick'");
    target.diqu_zhankai = Utils.castView(view, R.id.diqu_zhankai, "field 'diqu_zhankai'", TextView.class);
    boundDiquZhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring as the view above. If the activity's onClick(View) does not handle this view's
    // id, clicks here do nothing visible.
    view = Utils.findRequiredView(source, R.id.hangye_zhankai, "field 'hangye_zhankai' and method 'onClick'");
    target.hangye_zhankai = Utils.castView(view, R.id.hangye_zhankai, "field 'hangye_zhankai'", TextView.class);
    boundHangyeZhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, which is this hangye_zhankai view itself.
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It clears every field the constructor set on the activity and
   * detaches the three listeners.
   */
  @Override
  public void unbind() {
    NameDetailActivity target = this.target;
    // A second call on the same instance reaches this with target already null and throws. This
    // stops a repeat unbind from dereferencing the cleared bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the instance counts as unbound from this point on.
    this.target = null;

    // After these assignments the activity holds no references to the bound views. Any activity
    // code that touches these fields afterwards gets null.
    target.toolberColorTitle = null;
    target.toolberColorBack = null;
    target.companyName = null;
    target.image1 = null;
    target.bar1 = null;
    target.image2 = null;
    target.bar2 = null;
    target.image3 = null;
    target.bar3 = null;
    target.image4 = null;
    target.bar4 = null;
    target.bar_tgl = null;
    target.tgl_par_txt = null;
    target.image5 = null;
    target.bar5 = null;
    target.tvJx = null;
    target.activityUltureRecyclerView = null;
    target.recycler_diqu = null;
    target.recycler_hangye = null;
    target.fenxiName = null;
    target.fenxiDetail = null;
    target.yuyiDetail = null;
    target.jixingTitle = null;
    target.jixingDetail = null;
    target.wenhuaTitle = null;
    target.pleaseQiming = null;
    target.txt_name = null;
    target.txt_content = null;
    target.image_logo = null;
    target.name_fenxi1 = null;
    target.name_fenxi2 = null;
    target.name_fenxi3 = null;
    target.name_fenxi4 = null;
    target.name_fenxi_cl1 = null;
    target.name_fenxi_cl2 = null;
    target.name_fenxi_cl3 = null;
    target.name_fenxi_cl4 = null;
    target.caiyundu1 = null;
    target.caiyundu2 = null;
    target.caiyundu3 = null;
    target.caiyundu4 = null;
    target.tgl_title = null;
    target.tgl_content = null;
    target.benguar1_txt = null;
    target.benguar2_txt = null;
    target.benguabot1_txt = null;
    target.benguabot2_txt = null;
    target.rect7 = null;
    target.rect1 = null;
    target.rect8 = null;
    target.rect13 = null;
    target.rect4 = null;
    target.rect14 = null;
    target.rect9 = null;
    target.rect2 = null;
    target.rect10 = null;
    target.rect15 = null;
    target.rect5 = null;
    target.rect16 = null;
    target.rect11 = null;
    target.rect3 = null;
    target.rect12 = null;
    target.rect17 = null;
    target.rect6 = null;
    target.rect18 = null;
    target.bianguaguar1_txt = null;
    target.bianguar2_txt = null;
    target.bianguabot1_txt = null;
    target.bianguabot2_txt = null;
    target.huguar1_txt = null;
    target.huguar2_txt = null;
    target.huguabot1_txt = null;
    target.huguabot2_txt = null;
    target.diqu_zhankai = null;
    target.hangye_zhankai = null;

    // The listeners capture the activity, so removing them means the views no longer reach the
    // activity through them. This relies on the constructor having finished. A binding whose
    // constructor threw is never returned, so that case cannot reach here.
    boundPleaseQimingView.setOnClickListener(null);
    boundPleaseQimingView = null;
    boundDiquZhankaiView.setOnClickListener(null);
    boundDiquZhankaiView = null;
    boundHangyeZhankaiView.setOnClickListener(null);
    boundHangyeZhankaiView = null;
  }
}
