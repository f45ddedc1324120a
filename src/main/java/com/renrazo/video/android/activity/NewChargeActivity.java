/*
 * Lets the user pick a membership package and a payment method, then creates an order and opens
 * the returned payment page. The package list is loaded once in onCreate into orderList, and
 * selectedIndex ties a tapped row to that list and to PackageAdapter's highlight. The pay button
 * builds a ChargeBody from the chosen package, the user id and the method flag, and startPayment
 * opens WebViewActivity with the returned URL and order id. The member badge is redrawn from
 * UserSession on every resume.
 */
package com.renrazo.video.android.activity;

import app.ui.util.StatusBarUtils;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.session.UserSession;
import app.ui.adapter.SpaceItemDecoration;
import app.ui.binding.ActivityNewChargeBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.ChargeBody;
import com.renrazo.video.network.bean.ChargeDataBean;
import com.renrazo.video.network.bean.OrderListDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewChargeActivity extends BaseActivity {
    public ActivityNewChargeBinding binding;
    public List<OrderListDataBean.OrderData> orderList;
    public PackageAdapter packageAdapter;
    /**
     * Stays -1 until a package is tapped; while it is -1 the pay button only shows a hint and
     * builds no order.
     */
    public int selectedIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewChargeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBar);

        orderList = new ArrayList<>();

        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(v -> finish());
        binding.titleBar.titleText.setText("充值中心");

        // The first method starts selected; the two option listeners keep exactly one check
        // selected, and the pay button reads only the first.
        binding.firstPayCheck.setSelected(true);
        binding.secondPayCheck.setSelected(false);

        binding.firstPayOption.setOnClickListener(v -> {
            binding.firstPayCheck.setSelected(true);
            binding.secondPayCheck.setSelected(false);
        });

        binding.secondPayOption.setOnClickListener(v -> {
            binding.firstPayCheck.setSelected(false);
            binding.secondPayCheck.setSelected(true);
        });

        binding.cardChargeButton.setOnClickListener(v -> {
            Intent intent = new Intent(NewChargeActivity.this, CardNoChargeActivity.class);
            startActivity(intent);
        });

        binding.payButton.setOnClickListener(v -> {
            if (selectedIndex == -1) {
                Toast.makeText(NewChargeActivity.this, "请先选择要充值的套餐", Toast.LENGTH_SHORT).show();
            } else {
                OrderListDataBean.OrderData order = orderList.get(selectedIndex);
                // The method is sent as 1 when the first check is selected, otherwise 3.
                // Integer.parseInt throws if the stored user id is not a number.
                ChargeBody body = new ChargeBody(
                        Integer.parseInt(UserSession.getUserId()),
                        "", "",
                        order.getDiscountPrice(),
                        "", "", order.getName(), order.getOriginalPrice(),
                        "", 0, "", binding.firstPayCheck.isSelected() ? 1 : 3,
                        order.getTimeLength(),
                        order.getType(),
                        order.getId(), "");
                startPayment(body);
            }
        });

        packageAdapter = new PackageAdapter(this);
        packageAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedIndex = position;
            packageAdapter.setSelectedPosition(selectedIndex);
            // Shows the chosen package's original price after the currency sign, e.g. 30 becomes
            // ￥30.
            binding.priceText.setText("￥" + orderList.get(selectedIndex).getOriginalPrice());
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.packageList.setLayoutManager(layoutManager);
        int spacing = (int) getResources().getDimension(R.dimen.mm_gao_ratio_ratio);
        binding.packageList.addItemDecoration(new SpaceItemDecoration(spacing));
        binding.packageList.setAdapter(packageAdapter);

        // Runs once per creation; orderList is only ever appended to, so each call adds the whole
        // answer again.
        loadOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so the badge follows the session after returning from the card
        // or payment screen.
        updateVipStatus();
    }

    public final void updateVipStatus() {
        if (UserSession.isVip()) {
            binding.vipCard.setBackgroundResource(R.drawable.bg_new_charge_small);
            binding.vipStatusText.setText("尊贵会员");
            binding.vipStatusText.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.vipBadge.setBackgroundResource(R.drawable.icon_new_trash_gold);
        } else {
            binding.vipCard.setBackgroundResource(R.drawable.bg_new_charge_big);
            binding.vipStatusText.setText("暂无开通特权");
            binding.vipStatusText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.vipBadge.setBackgroundResource(R.drawable.icon_new_trash);
        }
    }

    public final void loadOrders() {
        ApiService.api()
                .getOrderList()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<OrderListDataBean>() {
                    @Override
                    public void onSuccess(OrderListDataBean data) {
                        // A null or empty answer leaves the list empty, so no package can be
                        // selected and paying only shows the hint.
                        if (data != null && data.getData().length > 0) {
                            orderList.addAll(Arrays.asList(data.getData()));
                            packageAdapter.setNewInstance(orderList);
                        }
                    }
                });
    }

    public final void startPayment(ChargeBody body) {
        ApiService.api()
                .charge(body)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<ChargeDataBean>() {
                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Only failures get a toast; a successful call without a URL opens nothing
                        // and says nothing.
                        if (isError) {
                            Toast.makeText(NewChargeActivity.this, "发起支付失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(ChargeDataBean data) {
                        // The payment page opens only with a non-empty URL; the order id travels
                        // along to the web screen.
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getUrl())) {
                            Intent intent = new Intent(NewChargeActivity.this, WebViewActivity.class);
                            intent.putExtra("url", data.getData().getUrl());
                            intent.putExtra("orderId", data.getData().getOrderId());
                            startActivity(intent);
                        }
                    }
                });
    }

    public static class PackageAdapter extends BaseQuickAdapter<OrderListDataBean.OrderData, BaseViewHolder> {
        /**
         * Starts at -1 so no row is highlighted until the activity passes the tapped position.
         */
        public int selectedPosition = -1;
        public Context context;

        public PackageAdapter(Context context) {
            super(R.layout.layout_new_charge_item);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, OrderListDataBean.OrderData data) {
            ConstraintLayout layout = holder.getView(R.id.cl_new_charge_item);
            // A row is highlighted when its adapter position equals the selection; no header is
            // added, so position and orderList index agree.
            layout.setSelected(selectedPosition == holder.getAdapterPosition());
            holder.setText(R.id.tv_item_new_charge_title, data.getName());
            holder.setText(R.id.tv_item_new_charge_price, "" + data.getOriginalPrice());
            holder.setText(R.id.tv_item_new_charge_note, "会员有效期" + data.getTimeLength() + "天");
        }

        public void setSelectedPosition(int pos) {
            this.selectedPosition = pos;
            // Rebinds all rows so the previous highlight is cleared.
            notifyDataSetChanged();
        }
    }
}
