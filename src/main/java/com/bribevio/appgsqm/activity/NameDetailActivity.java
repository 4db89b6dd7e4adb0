/*
 * Shows the detail screen for one candidate name that arrives in the intent. onCreate builds the
 * header and section titles from that parcel, sets up three vertical lists on empty backing lists,
 * fills the per-character rows, and starts getNameDetail. When the server reply arrives, its
 * success callback fills the scores, the three hexagram blocks, the five-element bars, the text
 * sections and the region and industry lists. Those two lists show at most four entries until
 * their expand control is tapped, which swaps in the full list kept in a field by the callback.
 * The toolbar arrow opens a contact dialog rather than closing the screen.
 */
package com.bribevio.appgsqm.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.adapter.DiQuAdapter;
import com.bribevio.appgsqm.adapter.HangYeAdapter;
import com.bribevio.appgsqm.adapter.WenhuaAdapter;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.base.BaseActivity;
import com.bribevio.appgsqm.dialog.CommonDialogFragment;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.NameDetail;
import com.bribevio.appgsqm.util.http.response.NameList;
import com.bribevio.appgsqm.util.ui.BarPercentView;
import com.bribevio.appgsqm.util.ui.CaiyunDuItemView;
import com.bribevio.appgsqm.util.ui.NameFenxiView;
import com.bribevio.appgsqm.util.ui.RectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NameDetailActivity extends BaseActivity {
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.rect1)
    RectView rect1;
    @BindView(R.id.rect2)
    RectView rect2;
    @BindView(R.id.rect3)
    RectView rect3;
    @BindView(R.id.rect4)
    RectView rect4;
    @BindView(R.id.rect5)
    RectView rect5;
    @BindView(R.id.rect6)
    RectView rect6;
    @BindView(R.id.rect7)
    RectView rect7;
    @BindView(R.id.rect8)
    RectView rect8;
    @BindView(R.id.rect9)
    RectView rect9;
    @BindView(R.id.rect10)
    RectView rect10;
    @BindView(R.id.rect11)
    RectView rect11;
    @BindView(R.id.rect12)
    RectView rect12;
    @BindView(R.id.rect13)
    RectView rect13;
    @BindView(R.id.rect14)
    RectView rect14;
    @BindView(R.id.rect15)
    RectView rect15;
    @BindView(R.id.rect16)
    RectView rect16;
    @BindView(R.id.rect17)
    RectView rect17;
    @BindView(R.id.rect18)
    RectView rect18;
    @BindView(R.id.bar1)
    BarPercentView bar1;
    @BindView(R.id.bar2)
    BarPercentView bar2;
    @BindView(R.id.bar3)
    BarPercentView bar3;
    @BindView(R.id.bar4)
    BarPercentView bar4;
    @BindView(R.id.bar5)
    BarPercentView bar5;
    @BindView(R.id.please_qiming)
    TextView pleaseQiming;
    @BindView(R.id.bar_tgl)
    BarPercentView bar_tgl;
    @BindView(R.id.tgl_par_txt)
    TextView tgl_par_txt;
    @BindView(R.id.caiyundu1)
    CaiyunDuItemView caiyundu1;
    @BindView(R.id.caiyundu2)
    CaiyunDuItemView caiyundu2;
    @BindView(R.id.caiyundu3)
    CaiyunDuItemView caiyundu3;
    @BindView(R.id.caiyundu4)
    CaiyunDuItemView caiyundu4;
    @BindView(R.id.image1)
    TextView image1;
    @BindView(R.id.image2)
    TextView image2;
    @BindView(R.id.image3)
    TextView image3;
    @BindView(R.id.image4)
    TextView image4;
    @BindView(R.id.image5)
    TextView image5;
    @BindView(R.id.benguar1_txt)
    TextView benguar1_txt;
    @BindView(R.id.benguar2_txt)
    TextView benguar2_txt;
    @BindView(R.id.huguar1_txt)
    TextView huguar1_txt;
    @BindView(R.id.huguar2_txt)
    TextView huguar2_txt;
    @BindView(R.id.bianguaguar1_txt)
    TextView bianguaguar1_txt;
    @BindView(R.id.bianguar2_txt)
    TextView bianguar2_txt;
    @BindView(R.id.huguabot1_txt)
    TextView huguabot1_txt;
    @BindView(R.id.huguabot2_txt)
    TextView huguabot2_txt;
    @BindView(R.id.bianguabot1_txt)
    TextView bianguabot1_txt;
    @BindView(R.id.bianguabot2_txt)
    TextView bianguabot2_txt;
    @BindView(R.id.benguabot1_txt)
    TextView benguabot1_txt;
    @BindView(R.id.benguabot2_txt)
    TextView benguabot2_txt;
    @BindView(R.id.fenxi_detail)
    TextView fenxiDetail;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.fenxi_name)
    TextView fenxiName;
    @BindView(R.id.yuyi_detail)
    TextView yuyiDetail;
    @BindView(R.id.jixing_title)
    TextView jixingTitle;
    @BindView(R.id.jixing_detail)
    TextView jixingDetail;
    @BindView(R.id.wenhua_title)
    TextView wenhuaTitle;
    @BindView(R.id.activity_ulture_recyclerView)
    RecyclerView activityUltureRecyclerView;
    @BindView(R.id.tgl_title)
    TextView tgl_title;
    @BindView(R.id.tgl_content)
    TextView tgl_content;
    @BindView(R.id.name_fenxi_cl1)
    ConstraintLayout name_fenxi_cl1;
    @BindView(R.id.name_fenxi_cl2)
    ConstraintLayout name_fenxi_cl2;
    @BindView(R.id.name_fenxi_cl3)
    ConstraintLayout name_fenxi_cl3;
    @BindView(R.id.name_fenxi_cl4)
    ConstraintLayout name_fenxi_cl4;
    @BindView(R.id.name_fenxi1)
    NameFenxiView name_fenxi1;
    @BindView(R.id.name_fenxi2)
    NameFenxiView name_fenxi2;
    @BindView(R.id.name_fenxi3)
    NameFenxiView name_fenxi3;
    @BindView(R.id.name_fenxi4)
    NameFenxiView name_fenxi4;
    @BindView(R.id.toolber_color_back)
    ImageView toolberColorBack;
    @BindView(R.id.toolber_color_title)
    TextView toolberColorTitle;

    /**
     * Starts as an empty bean and is replaced in onCreate by the parcel from the intent; every
     * header string and the per-character rows are read from it.
     */
    private NameList.NameListBean nameListBean = new NameList.NameListBean();
    /**
     * Initial empty list handed to WenhuaAdapter; onSuccess gives the adapter the server's
     * character list through setNameBeans and does not write into this list.
     */
    private List<NameDetail.CharacterListBean> characterListBeanList = new ArrayList<>();

    WenhuaAdapter wenhuaAdapter;
    @BindView(R.id.recycler_diqu)
    RecyclerView recycler_diqu;
    @BindView(R.id.recycler_hangye)
    RecyclerView recycler_hangye;
    /**
     * Starts empty as DiQuAdapter's first data; onSuccess points this field at the server's full
     * region list so the expand click can show every entry after only four were shown.
     */
    List<NameDetail.DiqufenbuBean> diqufenbu = new ArrayList<>();
    HangYeAdapter hangYeAdapter;
    DiQuAdapter diQuAdapter;
    /**
     * Same role as diqufenbu, for the industry list and its expand control.
     */
    List<NameDetail.HangyefenleiBean> hangyefenleiBeans = new ArrayList<>();

    /**
     * Expand controls, made visible by onSuccess only when their list has more than four entries,
     * and hidden again once tapped.
     */
    @BindView(R.id.diqu_zhankai)
    TextView diqu_zhankai;
    @BindView(R.id.hangye_zhankai)
    TextView hangye_zhankai;

    @BindView(R.id.image_logo)
    ImageView image_logo;

    /**
     * The launching screen must put a NameListBean under "nameList"; everything after the intent
     * check dereferences it, including getType() at the company test.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_detail);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            nameListBean = getIntent().getParcelableExtra("nameList");
            String name = nameListBean.getName();
            String type = nameListBean.getType();
            // The request is started before the adapters below are built; onSuccess calls
            // diQuAdapter and hangYeAdapter without a null check, so it relies on them existing
            // when it runs.
            getNameDetail(name, type);
        }

        String xing = nameListBean.getCityName();
        String ming = nameListBean.getName();
        String zhouhou = nameListBean.getCategoryName();
        String gongsi;
        // Type "company" always gets the fixed limited-company suffix; any other type uses the
        // suffix carried in the bean.
        if (nameListBean.getType().equals("company")) {
            gongsi = "有限公司";
        } else {
            gongsi = nameListBean.getSuffix();
        }
        // Only the name part is wrapped in a font tag, so it renders orange inside the brackets;
        // with city A, name B, category C and type company the markup is 【A<font
        // color='#FC9801'>B</font>C有限公司】.
        Spanned spanned = Html.fromHtml(
                "【" + xing + "<font color='#FC9801'>" + ming + "</font>" + zhouhou + gongsi
                        + "】");

        companyName.setText(spanned);
        // The same quoted name heads the analysis, meaning, culture and pass-rate sections.
        fenxiName.setText("“" + nameListBean.getName() + "”");
        jixingTitle.setText("“" + nameListBean.getName() + "”");
        wenhuaTitle.setText("“" + nameListBean.getName() + "”");
        tgl_title.setText("“" + nameListBean.getName() + "”");
        // Plain text of the same four parts, with no markup, for the pass-rate caption.
        tgl_content.setText("“" + xing + ming + zhouhou + gongsi + "“的注册成功率较高");


        // All three lists start with empty data and a vertical LinearLayoutManager; rows appear
        // only after onSuccess updates the adapters.
        wenhuaAdapter = new WenhuaAdapter(characterListBeanList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityUltureRecyclerView.setLayoutManager(layoutManager);
        activityUltureRecyclerView.setAdapter(wenhuaAdapter);

        diQuAdapter = new DiQuAdapter(this, diqufenbu);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_diqu.setLayoutManager(layoutManager1);
        recycler_diqu.setAdapter(diQuAdapter);

        hangYeAdapter = new HangYeAdapter(this, hangyefenleiBeans);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_hangye.setLayoutManager(layoutManager2);
        recycler_hangye.setAdapter(hangYeAdapter);


        // The per-character rows come from the intent's character list, not from the server reply,
        // so they show even if the request fails.
        setFenxiDetail(nameListBean.getCharacterList());

    }

    /**
     * Fills one NameFenxiView per character with its name, toned pinyin, stroke count and element,
     * for lists of two to four characters. With three characters, rows one to three are filled and
     * the fourth container is hidden; with two, containers three and four are hidden. Any other
     * size matches no case, so no row is filled or hidden. The list must be non-null, since size()
     * is called on it first.
     */
    private void setFenxiDetail(List<NameList.NameListBean.CharacterListBean> list) {


        switch (list.size()) {
            case 2:
                name_fenxi1.setText(list.get(0).getName(),
                        list.get(0).getShengdiaopinyin(),
                        list.get(0).getBihua(),
                        list.get(0).getWuxing());
                name_fenxi2.setText(list.get(1).getName(),
                        list.get(1).getShengdiaopinyin(),
                        list.get(1).getBihua(),
                        list.get(1).getWuxing());
                name_fenxi_cl3.setVisibility(View.GONE);
                name_fenxi_cl4.setVisibility(View.GONE);
                break;

            case 3:
                name_fenxi1.setText(list.get(0).getName(),
                        list.get(0).getShengdiaopinyin(),
                        list.get(0).getBihua(),
                        list.get(0).getWuxing());
                name_fenxi2.setText(list.get(1).getName(),
                        list.get(1).getShengdiaopinyin(),
                        list.get(1).getBihua(),
                        list.get(1).getWuxing());
                name_fenxi3.setText(list.get(2).getName(),
                        list.get(2).getShengdiaopinyin(),
                        list.get(2).getBihua(),
                        list.get(2).getWuxing());
                name_fenxi_cl4.setVisibility(View.GONE);
                break;

            case 4:
                name_fenxi1.setText(list.get(0).getName(),
                        list.get(0).getShengdiaopinyin(),
                        list.get(0).getBihua(),
                        list.get(0).getWuxing());
                name_fenxi2.setText(list.get(1).getName(),
                        list.get(1).getShengdiaopinyin(),
                        list.get(1).getBihua(),
                        list.get(1).getWuxing());
                name_fenxi3.setText(list.get(2).getName(),
                        list.get(2).getShengdiaopinyin(),
                        list.get(2).getBihua(),
                        list.get(2).getWuxing());
                name_fenxi4.setText(list.get(3).getName(),
                        list.get(3).getShengdiaopinyin(),
                        list.get(3).getBihua(),
                        list.get(3).getWuxing());
                break;
        }
    }

    /**
     * Bound to the toolbar arrow: instead of leaving the screen it shows a dialog with a title, a
     * hint text and a contact QR code image.
     */
    @OnClick(R.id.toolber_color_back)
    public void onClick() {
        CommonDialogFragment dialogFragment =
                new CommonDialogFragment("加老师微信", "长按保存二维码，打开微信直接识别二维码加客服咨询",
                        R.drawable.service_wechatid_image_namedetail);
        // Shown with a null tag, so the fragment is not looked up by tag later.
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    // 姓名详情接口
    private void getNameDetail(String name, String type) {
        // The request is built inside a block posted with runOnUiThread; onCreate calls this on
        // the main thread, where Android runs such a block at once.
        runOnUiThread(() -> {
            // The two request fields are the same name and type read from the intent bean.
            HashMap<String, Object> pramMap = new HashMap<>();
            pramMap.put("name", name);
            pramMap.put("type", type);
            Api.getName(pramMap, new OnHttpResponseListener<NameDetail>() {
                @Override
                public void onSuccess(NameDetail nameDetail) {
                    // Only the culture adapter is null-checked before use.
                    if (wenhuaAdapter != null) {
                        wenhuaAdapter.setNameBeans(nameDetail.getCharacterList());
                    }
                    // The pass rate drives both the bar and its caption; a value of 85 sets the
                    // bar to 85 and the caption to "85%".
                    bar_tgl.setPercentage(nameDetail.getTongguolv());
                    tgl_par_txt.setText(nameDetail.getTongguolv() + "%");
                    // Each score view gets a caption with the 分 unit appended, a fixed title and
                    // the raw score; a wealth score of 90 shows "90分" above its title.
                    caiyundu1.update(nameDetail.getCaiyundu() + "分", "财运度", nameDetail.getCaiyundu());
                    caiyundu2.update(nameDetail.getJixiangdu() + "分", "吉祥度", nameDetail.getJixiangdu());
                    caiyundu3.update(nameDetail.getWenhuaneihan() + "分", "文化内涵", nameDetail.getWenhuaneihan());
                    caiyundu4.update(nameDetail.getChuanbodu() + "分", "传播度", nameDetail.getChuanbodu());

                    // Each hexagram block maps index 1 of a three-entry pattern list to one of
                    // rect1 to rect6 and indices 0 and 2 to a pair from rect7 to rect18; here
                    // tigua entries drive rect7, rect1, rect8 and yonggua entries drive rect13,
                    // rect4, rect14. Each pattern list needs at least three entries or get(2)
                    // throws.
                    rect7.setVisible(nameDetail.getZhouyiguaxiang().getBengua().getTiguaguaxiang().get(0));
                    rect1.setVisible(nameDetail.getZhouyiguaxiang().getBengua().getTiguaguaxiang().get(1));
                    rect8.setVisible(nameDetail.getZhouyiguaxiang().getBengua().getTiguaguaxiang().get(2));
                    rect13.setVisible(nameDetail.getZhouyiguaxiang().getBengua().getYongguaguaxiang().get(0));
                    rect4.setVisible(nameDetail.getZhouyiguaxiang().getBengua().getYongguaguaxiang().get(1));
                    rect14.setVisible(nameDetail.getZhouyiguaxiang().getBengua().getYongguaguaxiang().get(2));
                    // The upper captions take the tigua and yonggua texts, the lower ones the
                    // gua's xia and quan texts; the other two blocks follow the same layout.
                    benguar1_txt.setText(nameDetail.getZhouyiguaxiang().getBengua().getTigua());
                    benguar2_txt.setText(nameDetail.getZhouyiguaxiang().getBengua().getYonggua());
                    benguabot1_txt.setText(nameDetail.getZhouyiguaxiang().getBengua().getGua().getXia());
                    benguabot2_txt.setText(nameDetail.getZhouyiguaxiang().getBengua().getGua().getQuan());

                    // Biangua block: tigua entries drive rect9, rect2, rect10 and yonggua entries
                    // drive rect15, rect5, rect16.
                    rect9.setVisible(nameDetail.getZhouyiguaxiang().getBiangua().getTiguaguaxiang().get(0));
                    rect2.setVisible(nameDetail.getZhouyiguaxiang().getBiangua().getTiguaguaxiang().get(1));
                    rect10.setVisible(nameDetail.getZhouyiguaxiang().getBiangua().getTiguaguaxiang().get(2));
                    rect15.setVisible(nameDetail.getZhouyiguaxiang().getBiangua().getYongguaguaxiang().get(0));
                    rect5.setVisible(nameDetail.getZhouyiguaxiang().getBiangua().getYongguaguaxiang().get(1));
                    rect16.setVisible(nameDetail.getZhouyiguaxiang().getBiangua().getYongguaguaxiang().get(2));
                    bianguaguar1_txt.setText(nameDetail.getZhouyiguaxiang().getBiangua().getTigua());
                    bianguar2_txt.setText(nameDetail.getZhouyiguaxiang().getBiangua().getYonggua());
                    bianguabot1_txt.setText(nameDetail.getZhouyiguaxiang().getBiangua().getGua().getXia());
                    bianguabot2_txt.setText(nameDetail.getZhouyiguaxiang().getBiangua().getGua().getQuan());

                    // Hugua block: tigua entries drive rect11, rect3, rect12 and yonggua entries
                    // drive rect17, rect6, rect18.
                    rect11.setVisible(nameDetail.getZhouyiguaxiang().getHugua().getTiguaguaxiang().get(0));
                    rect3.setVisible(nameDetail.getZhouyiguaxiang().getHugua().getTiguaguaxiang().get(1));
                    rect12.setVisible(nameDetail.getZhouyiguaxiang().getHugua().getTiguaguaxiang().get(2));
                    rect17.setVisible(nameDetail.getZhouyiguaxiang().getHugua().getYongguaguaxiang().get(0));
                    rect6.setVisible(nameDetail.getZhouyiguaxiang().getHugua().getYongguaguaxiang().get(1));
                    rect18.setVisible(nameDetail.getZhouyiguaxiang().getHugua().getYongguaguaxiang().get(2));
                    huguar1_txt.setText(nameDetail.getZhouyiguaxiang().getHugua().getTigua());
                    huguar2_txt.setText(nameDetail.getZhouyiguaxiang().getHugua().getYonggua());
                    huguabot1_txt.setText(nameDetail.getZhouyiguaxiang().getHugua().getGua().getXia());
                    huguabot2_txt.setText(nameDetail.getZhouyiguaxiang().getHugua().getGua().getQuan());

                    // The two analysis texts share one view, split by a blank line.
                    fenxiDetail.setText(nameDetail.getMingziguaxiangjiexi() + "\n\n" + nameDetail.getZhouyiguaxiangfenxi());

                    // Five-element shares map in the fixed order jin, mu, shui, huo, tu onto bar1
                    // to bar5, which must match the labels in the layout.
                    bar1.setPercentage(nameDetail.getWuxing().getJin());
                    bar2.setPercentage(nameDetail.getWuxing().getMu());
                    bar3.setPercentage(nameDetail.getWuxing().getShui());
                    bar4.setPercentage(nameDetail.getWuxing().getHuo());
                    bar5.setPercentage(nameDetail.getWuxing().getTu());

                    yuyiDetail.setText(nameDetail.getYongzifenxi());
                    jixingDetail.setText(nameDetail.getJixiangdufenxi());
                    // A heading line is placed above the server's comment text in the same view.
                    txt_content.setText("老师寄语" + "\n" + nameDetail.getDashidianping());

                    // The full region list is kept in the field for the expand click. With seven
                    // regions, the adapter gets a subList view of the first four and the expand
                    // control appears; tapping it later shows all seven.
                    diqufenbu = nameDetail.getDiqufenbu();
                    if (diqufenbu.size() > 4) {
                        List<NameDetail.DiqufenbuBean> list = diqufenbu.subList(0, 4);

                        diQuAdapter.updateList(list);
                        diqu_zhankai.setVisibility(View.VISIBLE);
                    } else {
                        // Four or fewer regions are shown whole and the expand control keeps its
                        // layout visibility.
                        diQuAdapter.updateList(diqufenbu);
                    }

                    // Same four-entry cap and expand logic as the region list, applied to the
                    // industry list.
                    hangyefenleiBeans = nameDetail.getHangyefenlei();
                    if (hangyefenleiBeans.size() > 4) {
                        List<NameDetail.HangyefenleiBean> list = hangyefenleiBeans.subList(0, 4);
                        hangYeAdapter.updateList(list);
                        hangye_zhankai.setVisibility(View.VISIBLE);
                    } else {
                        hangYeAdapter.updateList(hangyefenleiBeans);
                    }

                }

                @Override
                public void onFail(String code, String msg) {
                }
            });


        });
    }


    /**
     * Hands the adapter the full list stored by onSuccess and hides the control, so expanding is
     * one-way; tapping before any reply arrives passes the initial empty list.
     */
    @OnClick({R.id.diqu_zhankai, R.id.hangye_zhankai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.diqu_zhankai:
                diQuAdapter.updateList(diqufenbu);
                diqu_zhankai.setVisibility(View.GONE);
                break;
            case R.id.hangye_zhankai:
                hangYeAdapter.updateList(hangyefenleiBeans);
                hangye_zhankai.setVisibility(View.GONE);
                break;
        }
    }


}
