/*
 * Personal center screen. onCreate inflates the layout, binds views through the generated binding
 * class, then runs initView, which sets the title, loads the bundled avatar with a circular crop
 * through Glide and calls setVisible(3) on the bottom bar. One click handler routes five rows to
 * the order list, a customer-service dialog, the two agreement pages and the favorites screen. An
 * event-bus subscriber closes the screen when a category item event arrives.
 */
package com.bribevio.appgsqm.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.dialog.CommonDialogFragment;
import com.bribevio.appgsqm.util.http.response.IndustryCategory;
import com.bribevio.appgsqm.util.ui.BottomBar;
import com.bribevio.appgsqm.util.ui.TitleBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterActivity extends BaseActivity {
    private static final String TAG = "PersonalCenterActivity";
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img_logo)
    ImageView img_logo;

    @BindView(R.id.myFavorite)
    RelativeLayout myFavorite;

    @BindView(R.id.bottom)
    BottomBar bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presonal_center_activity);
        // This must follow setContentView, because the binding looks up views under the window's
        // decor view and throws if a required id is absent.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        titlebar.setTitle("个人中心");
        // circleCropTransform crops the avatar to a circle; the disk cache is off for this local
        // resource while the memory cache stays on.
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false);
        // submit() starts the load without a view target, so the image reaches img_logo only
        // through the listener below.
        Glide.with(this)
                .load(R.drawable.image_avatar)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.i(TAG, "onLoadFailed: ");
                        // Returning false lets Glide go on with its own failure handling, and
                        // nothing is set on img_logo.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The drawable is set as the background, not the image source, so any src
                        // set on img_logo in the layout draws on top of it. A decoded avatar arrives
                        // on a Glide thread, so the view is set on the UI thread.
                        runOnUiThread(() -> img_logo.setBackground(resource));

                        // Returning false lets Glide also deliver the drawable to its target,
                        // which here is the future that submit() creates.
                        return false;
                    }
                })
                .submit();
        bottomBar.setVisible(3);
    }

    /**
     * All five ids share this handler, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.queryOrder_rl, R.id.kefu_rl, R.id.kefu_rl1, R.id.kefu_rl2, R.id.myFavorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.queryOrder_rl:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
            case R.id.kefu_rl:
                new CommonDialogFragment("联系客服", "长按保存二维码，打开微信直接识别二维码加客服咨询", R.drawable.service_wechatid_image_home).show(getSupportFragmentManager(), null);
                break;
            // The braces give this intent its own scope; without them it would clash with the
            // intent declared in the kefu_rl2 case, since all cases share one block.
            case R.id.kefu_rl1: {
                Intent intent = new Intent(this, AboutUsDetailActivity.class);
                // AboutUsDetailActivity gets the page to show from the "name" extra;
                // SplashActivity's agreement links send the same two values.
                intent.putExtra("name", "用户协议");
                startActivity(intent);
            }
            break;
            case R.id.kefu_rl2:
                Intent intent = new Intent(this, AboutUsDetailActivity.class);
                intent.putExtra("name", "隐私保护政策");
                startActivity(intent);
                break;
            case R.id.myFavorite:
                Log.i(TAG, "onViewClicked: 点击我的喜欢");
                startActivity(new Intent(this, FavoriteActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread for each posted event of this bean type and closes the screen, but
     * only while this instance is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetIndustryMessage(IndustryCategory.CategoryListBeanX.CategoryListBean categoryListBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
