/*
 * Centered dialog for rating a finished call with tags. onCreate builds six selectable label beans
 * from TAGS and shows them in a three-column grid, where each tap toggles one bean. submit joins
 * the selected titles with commas and sends them with callId through the API on an IO thread,
 * handling the reply on the main thread. The subscription is kept so that onStop can cancel a
 * request still in flight.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.api.ApiRetrofit;
import com.selbelor.workerwebsite.base.BaseResponse;
import com.selbelor.workerwebsite.model.EventStrBean;
import com.selbelor.workerwebsite.model.LabelBean;
import com.selbelor.workerwebsite.utils.LogUtil;
import com.selbelor.workerwebsite.utils.UIUtils;
import com.selbelor.workerwebsite.utils.adapter.EvaluateAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Tip:通话结束后的评价弹窗。选择标签(可多选)后提交 evaluateCall(callId, 标签以逗号连接)。
 */
public class EvaluateCallDialog extends Dialog {

    /**
     * The array order fixes both the display order and the ids 1 to 6 assigned in onCreate.
     */
    private static final String[] TAGS = {"号码真实", "沟通顺畅", "信息属实", "态度很好", "号码错误", "信息虚假"};
    private final Context mContext;
    private final int callId;
    /**
     * Holds the grid's beans. The select flag on each bean is the only record of the user's
     * choice.
     */
    private final List<LabelBean.DataBean> mData = new ArrayList<>();
    private Subscription subscription;

    public EvaluateCallDialog(Context context, int callId) {
        super(context);
        this.mContext = context;
        this.callId = callId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evaluate_call);
        SimpleDialog.setCenterWindow(this);
        // Ids are position + 1, so the first tag gets 1 and the last gets 6.
        for (int i = 0; i < TAGS.length; i++) {
            LabelBean.DataBean bean = new LabelBean.DataBean();
            bean.setId(i + 1);
            bean.setTitle(TAGS[i]);
            mData.add(bean);
        }
        EvaluateAdapter adapter = new EvaluateAdapter(mContext);
        RecyclerView rvEvaluate = findViewById(R.id.rv_evaluate);
        rvEvaluate.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvEvaluate.setAdapter(adapter);
        adapter.setNewData(mData);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // This toggles rather than sets, so a second tap clears the tag. Only the changed row
            // is redrawn.
            mData.get(position).setSelect(!mData.get(position).isSelect());
            adapter.notifyItemChanged(position);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> submit());
    }

    private void submit() {
        StringBuilder content = new StringBuilder();
        for (LabelBean.DataBean bean : mData) {
            if (bean.isSelect()) {
                // A comma goes before every title except the first. Example: picking the first and
                // third tags gives "号码真实,信息属实".
                content.append(content.length() == 0 ? "" : ",").append(bean.getTitle());
            }
        }
        // With nothing selected, a toast is shown, no request is sent and the dialog stays open.
        if (content.length() == 0) {
            UIUtils.showToast("请选择评价");
            return;
        }
        subscription = ApiRetrofit.getInstance().getApiService().evaluateCall(callId, content.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error shows a toast and leaves the dialog open, so the user can
                        // submit again.
                        UIUtils.showToast("网络连接异常");
                        LogUtil.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Code 1 shows the server message and closes the dialog. Codes 10001 and
                        // 10004 close it and post an exitToLogin event on the default EventBus.
                        // Any other code only shows the message and leaves the dialog open.
                        if (1 == response.getCode()) {
                            UIUtils.showToast(response.getMsg());
                            dismiss();
                        } else if (10001 == response.getCode() || 10004 == response.getCode()) {
                            dismiss();
                            EventBus.getDefault().post(new EventStrBean("exitToLogin"));
                        } else {
                            UIUtils.showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // subscription is null until submit runs. Unsubscribing stops the callbacks above from
        // running after the dialog has stopped.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
