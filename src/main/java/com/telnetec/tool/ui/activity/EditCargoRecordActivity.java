/*
 * Lets the user add or edit a cargo distribution record by picking a date and a set of SKUs with
 * quantities, then saving it, or deleting an existing record. A record passed in the intent
 * switches to edit mode: its date, total and products prefill the form and the delete action
 * appears; without one the form starts empty. The selected products live in skuProducts, which the
 * SKU dialog edits, while temp keeps a copy taken at each confirm so that cancelling can roll the
 * edits back. The product catalogue is fetched on first use and merged with the current
 * selections. Successful add or delete responses show a toast, post on the event bus and close the
 * screen after half a second.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.adorkable.iosdialog.library.util.ScreenUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityEditCargoRecordBinding;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.CargoRecordResponse;
import com.telnetec.tool.network.response.ProductSkuResponse;
import com.telnetec.tool.network.response.SkuResponse;
import com.telnetec.tool.ui.dialog.ChooseDateDialog;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.dialog.SkuDialog;
import com.telnetec.tool.ui.viewmodel.CargoRecordViewModel;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditCargoRecordActivity extends BaseActivity<ActivityEditCargoRecordBinding, CargoRecordViewModel> {

    private AppCompatTextView tvSku;
    private AppCompatTextView tvAmount;
    /**
     * Passed to the view model in initData before any request is made.
     */
    private String id;
    private String title;
    private View skuView;
    private ChooseDateDialog.Builder dateDialog;
    private SkuDialog.Builder productSkuDialogV2;
    /**
     * Non-null only in edit mode; every add-versus-edit branch in this class tests this field.
     */
    private CargoRecordResponse.DataBean.RecordsBean cargoRecord;
    private List<SkuResponse> skuProducts;
    /**
     * Dialog height in pixels, computed when the catalogue arrives and reused on later taps.
     */
    private int skuDialogHeight;
    /**
     * Copies of the selection as last confirmed, which onCancel restores into skuProducts.
     */
    private List<SkuResponse> temp;
    private CommonCenterDialog.Builder deleteDialog;

    /**
     * Event bus keys under which successful save and delete responses are posted for other screens
     * to react to.
     */
    public static final String COMMON_REFRESH = "COMMON_REFRESH";
    public static final String COMMON_DELETE = "COMMON_DELETE";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_cargo_record;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // A null extra here puts the screen into add mode.
        cargoRecord = (CargoRecordResponse.DataBean.RecordsBean) getIntent().getSerializableExtra("cargo");
    }

    @Override
    public void initData() {
        super.initData();
        // The right tab label is empty in add mode, so there is no visible delete action.
        initRightContentTabBar(title, cargoRecord != null ? "删除" : "");
        deleteDialog = new CommonCenterDialog.Builder(this).setMessage(R.string.hint_delete_cargo_record)
                .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                    @Override
                    public void onComfirm() {
                        // The distribution id is sent as a string, so a numeric id 42 becomes
                        // "42".
                        viewModel.deleteCargoRecord(cargoRecord.getDistributionId() + "");
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This guard keeps a tap on the empty add-mode label from opening the delete
                // dialog.
                if (cargoRecord != null)
                    deleteDialog.show();
            }
        });

        binding.setPresenter(new Presenter());
        viewModel.id.setValue(id);
        skuProducts = new ArrayList<>();
        temp = new ArrayList<>();
        if (cargoRecord != null) {
            // The substrings assume a yyyy-MM-dd prefix of at least 10 characters: characters 0–3
            // are the year, 5–6 the month and 8–9 the day, rebuilt with 年, 月 and 日 for display.
            if (cargoRecord.getDistributionDate() != null && cargoRecord.getDistributionDate().length() > 0) {
                String year = cargoRecord.getDistributionDate().substring(0, 4);
                String month = cargoRecord.getDistributionDate().substring(5, 7);
                String day = cargoRecord.getDistributionDate().substring(8, 10);
                viewModel.remindDate.setValue(year + "年" + month + "月" + day + "日");
            }
            // The raw string is kept as the request parameter even when it is null or empty.
            viewModel.remindDateParam.setValue(cargoRecord.getDistributionDate());
            viewModel.total.setValue(cargoRecord.getDistributionTotalAmt() + "");
            // The record's own list replaces the empty one, and every item is marked checked so
            // that initSkuProducts shows all of them.
            skuProducts = cargoRecord.getDistributionProduct();
            for (SkuResponse skuResponse : skuProducts) {
                skuResponse.setCheck(true);
            }
        }
        initSkuProducts();

        productSkuDialogV2 = new SkuDialog.Builder(this)
                .setOnCommonListener(new SkuDialog.Builder.OnCommonListener() {
                    @Override
                    public void onConfirm(int total) {
                        viewModel.total.setValue(total + "");
                        // The snapshot is refreshed only on confirm, so a later cancel reverts to
                        // this state.
                        initTemp();
                        initSkuProducts();
                        productSkuDialogV2.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Rebuilds the list from fresh copies, so the snapshot is not shared with
                        // the list the dialog edits next.
                        skuProducts.clear();
                        for (SkuResponse skuResponse : temp) {
                            skuProducts.add(new SkuResponse(skuResponse.getSku(),
                                    skuResponse.getProductNum(), skuResponse.getProductName(),
                                    skuResponse.getProductPrice(), skuResponse.isCheck()));
                        }
                        initSkuProducts();
                    }
                });

    }

    private void initSkuProducts() {
        // The container is cleared first, so repeated calls replace the rows instead of adding to
        // them.
        binding.llSkuContainer.removeAllViews();
        for (int i = 0; i < skuProducts.size(); i++) {
            SkuResponse skuResponse = skuProducts.get(i);
            if (skuResponse.isCheck()) {
                skuView = LayoutInflater.from(this).inflate(R.layout.item_cargo_sku, null);
                tvSku = skuView.findViewById(R.id.tv_sku);
                tvAmount = skuView.findViewById(R.id.tv_amount);
                tvSku.setText(skuResponse.getProductName());
                // Quantity is shown with a leading asterisk, so 3 units display as "*3".
                tvAmount.setText("*" + skuResponse.getProductNum());
                binding.llSkuContainer.addView(skuView);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.productSkuLiveData.observe(this, new Observer<ProductSkuResponse>() {
            @Override
            public void onChanged(ProductSkuResponse productSkuResponse) {
                // An empty catalogue leaves the dialog closed, and the next chooseProduct tap
                // queries again.
                if (!ObjectUtils.isEmpty(productSkuResponse.getData())) {
                    combineSkuList();
                    // There are 48 dp per SKU row plus 132 dp of fixed chrome (48+6+58+20), so 3
                    // SKUs give 276 dp before conversion to pixels.
                    skuDialogHeight = ScreenUtil.dpToPx(skuProducts.size() * 48 + 48 + 6 + 58 + 20);
                    if (productSkuDialogV2 != null) {
                        productSkuDialogV2.updateSkuList(skuProducts).setHeight(skuDialogHeight);
                        productSkuDialogV2.show();
                    }
                }
            }
        });

        viewModel.addCargoRecordLiveData.observe(this, response -> {
            // Only code "200" counts as success; any other code leaves the screen open with no
            // message.
            if (response.getBaseResponse().getCode().equals("200")) {
                ToastUtils.showShort("添加成功");
                // The 500 ms delay lets the toast show before the refresh event is posted and the
                // screen finishes.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LiveEventBus.get(COMMON_REFRESH).post(response);
                        finish();
                    }
                }, 500);
            }
        });

        viewModel.deleteCargoRecordLiveData.observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse baseEmptyResponse) {
                if (baseEmptyResponse.getBaseResponse().getCode().equals("200")) {
                    ToastUtils.showShort("删除成功");
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LiveEventBus.get(COMMON_DELETE).post(baseEmptyResponse);
                            finish();
                        }
                    }, 500);
                }
            }
        });
    }

    private void combineSkuList() {
        // Selections are carried into the fetched catalogue by matching SKU strings: each match is
        // checked and takes the selected quantity. A selection whose SKU is not in the catalogue
        // is dropped when the catalogue replaces skuProducts.
        List<SkuResponse> data = viewModel.productSkuLiveData.getValue().getData();
        for (int i = 0; i < skuProducts.size(); i++) {
            String sku = skuProducts.get(i).getSku();
            for (SkuResponse skuResponse : data) {
                // If the catalogue holds the same SKU twice, every copy is checked and given the
                // quantity.
                if (skuResponse.getSku().equals(sku)) {
                    skuResponse.setCheck(true);
                    skuResponse.setProductNum(skuProducts.get(i).getProductNum());
                }
            }
        }
        // From here on, skuProducts is the full catalogue, and checked items mark the selection.
        skuProducts = viewModel.productSkuLiveData.getValue().getData();
        initTemp();
    }

    private void initTemp() {
        temp.clear();
        for (SkuResponse skuResponse : skuProducts) {
            // Copies the five fields into new objects, so later changes to skuProducts items do
            // not reach the snapshot.
            temp.add(new SkuResponse(skuResponse.getSku(), skuResponse.getProductNum(),
                    skuResponse.getProductName(), skuResponse.getProductPrice(), skuResponse.isCheck()));
        }
    }

    /**
     * Builds the request payload from checked items only, each with the keys sku, productNum and
     * productPrice. With nothing checked it returns an empty list.
     */
    private ArrayList<HashMap<String, Object>> convertHashMap() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (SkuResponse skuResponse : skuProducts) {
            if (skuResponse.isCheck()) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("sku", skuResponse.getSku());
                hashMap.put("productNum", skuResponse.getProductNum());
                hashMap.put("productPrice", skuResponse.getProductPrice());
                list.add(hashMap);
            }
        }
        return list;
    }

    public class Presenter {

        @SingleClick
        public void save() {
            if (cargoRecord != null) {
                // Edit mode sends the existing distribution id, while add mode sends an empty
                // string through the same addCargoRecord call.
                viewModel.addCargoRecord("" + cargoRecord.getDistributionId(), convertHashMap());
            } else {
                viewModel.addCargoRecord("", convertHashMap());
            }
        }

        public void chooseDate() {
            dateDialog = new ChooseDateDialog.Builder(EditCargoRecordActivity.this).initDate(
                    viewModel.remindDate.getValue()).initLimitDate(false).setOnDateListener(new ChooseDateDialog.Builder.OnDateListener() {
                @Override
                public void onSelectDate(int year, int mouth, int day) {
                    // Month and day are zero-padded to two digits, so 7 becomes "07" and 12 stays
                    // "12". The padded values fill both the yyyy-MM-dd parameter and the display
                    // text.
                    String month = mouth > 9 ? mouth + "" : "0" + mouth;
                    String days = day > 9 ? day + "" : "0" + day;
                    viewModel.remindDateParam.setValue(year + "-" + month + "-" + days);
                    viewModel.remindDate.setValue(year + "年" + month + "月" + days + "日");
                }
            });
            dateDialog.show();
        }

        /**
         * Taps fetch until a non-empty list has arrived; the observer then opens the dialog. Later
         * taps reuse the merged list and its computed height.
         */
        public void chooseProduct() {
            if (viewModel.productSkuLiveData.getValue() == null || ObjectUtils.isEmpty(viewModel.productSkuLiveData.getValue().getData())) {
                viewModel.queryProdutSku();
            } else {
                // productSkuDialogV2 is always built in initData, so it is non-null here.
                productSkuDialogV2.updateSkuList(skuProducts).setHeight(skuDialogHeight);
                productSkuDialogV2.show();
            }
        }
    }
}
