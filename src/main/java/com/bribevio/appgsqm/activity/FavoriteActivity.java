/*
 * Shows the user's saved favorite names in a vertical list and lets the user delete one or open
 * its detail page. onCreate binds the views, registers on the default EventBus and starts
 * getFavoriteList(), whose result replaces nameLists and is pushed into the adapter. Events posted
 * on the bus drive the two actions. A FavoriteListBean event calls deleteFavorite(), which reloads
 * the list on success, and an Integer position opens NameDetailActivity for that entry. A "101"
 * failure code from either request calls getLoginInfo(), which stores a fresh user id and token in
 * shared preferences.
 */
package com.bribevio.appgsqm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevio.appgsqm.MyApplication;
import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.FavoriteListAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.Favorite;
import com.bribevio.appgsqm.util.http.response.FavoriteList;
import com.bribevio.appgsqm.util.http.response.NameList;
import com.bribevio.appgsqm.util.http.response.User;
import com.bribevio.appgsqm.util.ui.TitleBar;
import com.bribevio.appgsqm.util.ui.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavoriteActivity extends AppCompatActivity {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Starts empty and is swapped for the server's list on each successful load;
     * onGetPositionMessage indexes into it, so the positions it receives must refer to the list
     * currently shown.
     */
    List<FavoriteList.FavoriteListBean> nameLists = new ArrayList<>();
    FavoriteListAdapter favoriteListAdapter;

    private static final String TAG = "FavoriteActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        ButterKnife.bind(this);
        // Must be paired with the unregister in onDestroy, since the default bus holds a strong
        // reference to every registered subscriber.
        EventBus.getDefault().register(this);

        titleBar.setTitle("我的喜欢");

        // The adapter is created over the initial empty list; later loads hand it each new list
        // through updateAdapter rather than filling this one.
        favoriteListAdapter = new FavoriteListAdapter(this, nameLists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(favoriteListAdapter);

        getFavoriteList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取收藏列表
     */
    final void getFavoriteList() {
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it there; the request map is empty, so the call sends no parameters.
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            Api.getFavoriteList(map, new OnHttpResponseListener<FavoriteList>() {
                @Override
                public void onSuccess(FavoriteList favoriteList) {
                    Log.i(TAG, "onSuccess: 获取收藏数据成功");
                    ToastUtil.showToast("获取收藏成功");
                    // The field is reassigned rather than refilled, so the adapter sees the new
                    // rows only through the updateAdapter call below; the null check covers a load
                    // that completes before an adapter exists.
                    nameLists = favoriteList.getFavoriteList();
                    if (favoriteListAdapter != null) {
                        favoriteListAdapter.updateAdapter(nameLists);
                    }
                }

                @Override
                public void onFail(String responseCode, String info) {
                    ToastUtil.showToast("获取收藏失败");
                    Log.i(TAG, "onFail: responseCode is " + responseCode);
                    // Code "101" is the only failure that triggers a re-login; other codes only
                    // show the toast. The list is not requested again after logging in, so it
                    // reloads only on the next getFavoriteList call.
                    if (responseCode.equals("101")) {
                        getLoginInfo();
                    }
                }
            });
        });
    }

    final void getLoginInfo() {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            // Sends an empty parameter map; on success, the returned user id and token overwrite
            // the values stored under SplashActivity's USER_KEY and TOKEN_KEY.
            Api.login(map, new OnHttpResponseListener<User>() {
                @Override
                public void onSuccess(User user) {
                    Log.i(TAG, "onSuccess: 获取登录信息成功");
                    String userId = user.getUserId();
                    String token = user.getToken();

                    SharedPreferenceUtil.getInstance(MyApplication.getContext())
                            .putString(SplashActivity.USER_KEY, userId);
                    SharedPreferenceUtil.getInstance(MyApplication.getContext())
                            .putString(SplashActivity.TOKEN_KEY, token);
                }

                @Override
                public void onFail(String responseCode, String info) {
                    Log.i(TAG, "onSuccess: 获取登录信息失败");
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(FavoriteList.FavoriteListBean listBean) {
        // Any FavoriteListBean posted on the default bus while this activity is registered is
        // treated as a request to delete that favorite by its id.
        deleteFavorite(listBean.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPositionMessage(Integer position) {
        Intent intent = new Intent(this, NameDetailActivity.class);
        // NameDetailActivity takes a NameListBean, so the favorite's fields and each of its
        // characters are copied one by one into the NameList types before being passed as the
        // "nameList" extra.
        NameList.NameListBean nameListBean = new NameList.NameListBean();
        nameListBean.setCategoryName(nameLists.get(position).getCategoryName());
        nameListBean.setCityName(nameLists.get(position).getCityName());
        nameListBean.setSuffix(nameLists.get(position).getSuffix());
        nameListBean.setType(nameLists.get(position).getType());
        nameListBean.setName(nameLists.get(position).getName());
        nameListBean.setZhouyiguaxiangfenxi(nameLists.get(position).getZhouyiguaxiangfenxi());
        List<NameList.NameListBean.CharacterListBean> characterListBeans = new ArrayList<>();
        for (FavoriteList.FavoriteListBean.CharacterListBean characterListBean : nameLists.get(position).getCharacterList()) {
            NameList.NameListBean.CharacterListBean characterListBean1 = new NameList.NameListBean.CharacterListBean();
            characterListBean1.setBihua(characterListBean.getBihua());
            characterListBean1.setName(characterListBean.getName());
            characterListBean1.setShengdiaopinyin(characterListBean.getShengdiaopinyin());
            characterListBean1.setWuxing(characterListBean.getWuxing());
            characterListBeans.add(characterListBean1);
        }
        nameListBean.setCharacterList(characterListBeans);
        intent.putExtra("nameList", nameListBean);
        startActivity(intent);
    }

    /**
     * 删除收藏
     */
    private void deleteFavorite(String favoriteId) {
        runOnUiThread(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("favoriteId", favoriteId);
            Api.deleteFavorite(map, new OnHttpResponseListener<Favorite>() {
                @Override
                public void onSuccess(Favorite favorite) {
                    Log.i(TAG, "onSuccess: 删除收藏数据成功");
                    ToastUtil.showToast("删除收藏成功");
                    // A successful delete reloads the whole list from the server instead of
                    // removing the row locally, so the screen reflects what the server now holds.
                    getFavoriteList();
                }

                @Override
                public void onFail(String responseCode, String info) {
                    ToastUtil.showToast("删除收藏失败");
                    Log.i(TAG, "onFail: responseCode is " + responseCode);
                    if (responseCode.equals("101")) {
                        getLoginInfo();
                    }
                }
            });
        });
    }
}
