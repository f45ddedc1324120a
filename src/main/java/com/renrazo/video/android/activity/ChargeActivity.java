/*
 * Recharge center where the user either redeems a card code or picks a membership plan. onCreate
 * wires the code button to chargeCardNo with ChargeCallback, then loads the plan list into a
 * horizontal list. Tapping a plan opens ChargeChannelDialog with a ChargeChannelListener for that
 * plan. startPayment posts a ChargeBody to charge and, when the answer carries a URL, opens
 * WebViewActivity with that URL and the order id. startPaymentFrom is a static entry point that
 * calls startPayment on the activity it receives.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.ui.binding.ChargeLayoutBinding;
import app.ui.callback.ChargeCallback;
import app.ui.callback.ChargeChannelListener;
import app.session.UserSession;
import app.ui.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.android.ui.dialog.ChargeChannelDialog;
import com.renrazo.video.network.bean.ChargeBody;
import com.renrazo.video.network.bean.ChargeCardNoBody;
import com.renrazo.video.network.bean.ChargeDataBean;
import com.renrazo.video.network.bean.OrderListDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChargeActivity extends BaseActivity {
  public ChargeLayoutBinding binding;

  public OrderAdapter adapter;

  /**
   * The same list object is handed to the adapter by setNewInstance, so adapter positions index
   * straight into it.
   */
  public List<OrderListDataBean.OrderData> orders;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ChargeLayoutBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    QMUIStatusBarHelper.translucent(this);
    StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

    orders = new ArrayList<>();

    binding.titleBar.backIv.setVisibility(View.VISIBLE);
    binding.titleBar.backIv.setOnClickListener(v -> finish());
    binding.titleBar.titleTv.setText("充值中心");

    binding.exchangeBtn.setOnClickListener(v -> {
      String cardNo = binding.cardNoEt.getText()
          .toString()
          .trim();
      if (!TextUtils.isEmpty(cardNo)) {
        // parseInt throws NumberFormatException unless the session user id is a decimal integer
        // string.
        ChargeCardNoBody body = new ChargeCardNoBody(Integer.parseInt(UserSession.getUserId()), cardNo);
        ApiService.api().chargeCardNo(body).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ChargeCallback(this));
      }
    });

    adapter = new OrderAdapter(this);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      // Valid because the adapter has no header and is backed by orders, so position 0 is the
      // first plan.
      OrderListDataBean.OrderData data = orders.get(position);

      ChargeChannelDialog dialog = new ChargeChannelDialog();
      dialog.setListener(new ChargeChannelListener(this, data));
      dialog.show(getSupportFragmentManager(), "chargeChannelDialog");
    });
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // Plans scroll sideways, spaced by the space_width_5 dimension.
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    int spaceWidth = (int) getResources().getDimension(R.dimen.space_width_5);
    SpaceItemDecoration space = new SpaceItemDecoration(spaceWidth);
    binding.recyclerView.addItemDecoration(space);
    binding.recyclerView.setAdapter(adapter);

    loadOrders();
  }

  public static void startPaymentFrom(ChargeActivity activity, ChargeBody body) {
    activity.startPayment(body);
  }

  public final void startPayment(ChargeBody body) {
    ApiService.api().charge(body).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<ChargeDataBean>() {

      @Override public void onFinish(boolean isError) {
        super.onFinish(isError);
        // Only the error case shows a toast; a success without a URL shows nothing.
        if (isError) {
          Toast.makeText(ChargeActivity.this, "发起支付失败，请重试", Toast.LENGTH_SHORT)
              .show();
        }
      }

      @Override public void onSuccess(ChargeDataBean chargeDataBean) {
        // Needs a data object and a non-empty URL; without either, the tap ends with no page
        // opened.
        if (chargeDataBean != null && chargeDataBean.getData() != null && !TextUtils.isEmpty(chargeDataBean.getData()
            .getUrl())) {
          Intent intent = new Intent(ChargeActivity.this, WebViewActivity.class);
          intent.putExtra("url", chargeDataBean.getData()
              .getUrl());
          intent.putExtra("orderId", chargeDataBean.getData().getOrderId());
          ChargeActivity.this.startActivity(intent);
        }
      }
    });
  }

  public final void loadOrders() {
    ApiService.api().getOrderList().compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<OrderListDataBean>() {

      @Override public void onSuccess(OrderListDataBean orderListDataBean) {
        if (orderListDataBean != null && orderListDataBean.getData().length > 0) {
          // Appends without clearing; loadOrders is called once from onCreate, so the list holds a
          // single answer.
          orders.addAll(Arrays.asList(orderListDataBean.getData()));
          adapter.setNewInstance(orders);
        }
      }
    });
  }

  public static class OrderAdapter extends BaseQuickAdapter<OrderListDataBean.OrderData, BaseViewHolder> {
    public Context context;

    public OrderAdapter(Context context) {
      super(R.layout.item_order);
      this.context = context;
    }

    @Override public void convert(@NonNull BaseViewHolder helper, OrderListDataBean.OrderData item) {
      ImageLoadUtils.loadImage(context, helper.getView(R.id.orderIv), item.getPicPath());
      helper.setText(R.id.orderTitleTv, item.getName());
      // Concatenating with "" turns the price into text, for example 30 becomes "30".
      helper.setText(R.id.priceTv, item.getOriginalPrice() + "");
      // For example, a timeLength of 30 shows "会员有效期30天".
      helper.setText(R.id.descriptionTv, "会员有效期" + item.getTimeLength() + "天");
    }
  }
}
