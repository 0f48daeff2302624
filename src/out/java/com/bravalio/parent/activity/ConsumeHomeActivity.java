/*
 * Shows one child's card spending for one day. init reads the parent's children from the local
 * store and takes the first one. If that child has an unexpired "consume" service, init sets
 * today's range and requests both the day's records and the card balance. The child picker changes
 * stuId and the date picker changes beginTime and endTime; requestData reads both of these, so the
 * range must be set before any request. ViewTipModule switches between the data view and a fail
 * view, and its retry calls requestData again.
 */
package com.bravalio.parent.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonObject;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.bean.ConsumeDateInfo;
import com.bravalio.parent.bean.ConsumeInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.ConsumeServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ViewTipModule;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Response;

public class ConsumeHomeActivity extends BaseActivity {

    /**
     * Tag under which the date picker fragment is shown in the support fragment manager.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    @Bind(R.id.main_layout)
    FrameLayout mainLayout;

    @Bind(R.id.data_list_view)
    ListView mDataListView;
    @Bind(R.id.data_layout)
    LinearLayout dataLayout;
    @Bind(R.id.children_text)
    TextView childrenText;
    @Bind(R.id.overage_text)
    TextView overageText;
    @Bind(R.id.consume_text)
    TextView consumeText;
    @Bind(R.id.children_name_text)
    TextView childrenNameText;
    @Bind(R.id.children_class_text)
    TextView childrenClassText;
    @Bind(R.id.date_e_text)
    TextView dateEText;
    @Bind(R.id.date_mmdd_text)
    TextView dateMmddText;
    @Bind(R.id.date_yyyy_text)
    TextView dateYyyyText;
    /*---变量---*/
    List<ChildrenInfo> childrenInfos;
    /**
     * Built only when at least one child exists; chooseChildren checks for null and does nothing
     * otherwise.
     */
    AlertDialog.Builder chooseChildrenBuilder;
    /**
     * Stays null until the first child passes isOpenService or the user picks a child; requestData
     * and requestYeData send it, and the statistics screen receives it.
     */
    String stuId;
    ViewTipModule mViewTipModule;
    /**
     * Set with endTime by handleBeginAndEnd, which appends " 00:00:00" and " 23:59:59" to a date,
     * so each request covers exactly one day.
     */
    String beginTime;
    String endTime;
    QuickAdapter<ConsumeInfo> mDataQuickAdapter;
    DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consume_home);
        // Must follow setContentView, because binding looks the ids up in the content view that
        // was just set.
        ButterKnife.bind(this);

        setHeaderBackBtn();
        setHeaderTitle("每日消费记录");

        init();
    }

    void init() {
        AlertDialog.Builder tipBuilder = new AlertDialog.Builder(this);
        // Pressing the positive button closes the activity, so a child without the service never
        // reaches the records screen.
        tipBuilder.setTitle("温馨提示").setIcon(R.drawable.ic_launcher).setMessage("当前孩子暂未订购消费记录服务或已到期，请在官网www.school-portal.example订购该服务").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create();
        // Without this, back or an outside tap could dismiss the tip and leave the screen showing
        // with no data.
        tipBuilder.setCancelable(false);

        /*---数据初始化---*/
        childrenInfos = DataSupport.where("fid=?", getAppHelper().getUserId()).find(ChildrenInfo.class, true);
        // With no children the method returns here, so the adapter, tip module and both pickers
        // stay null; the click handlers then do nothing.
        if (childrenInfos != null && childrenInfos.size() > 0) {
            // the query range must be set before the first request
            String nowDate = new DateTime().toString("yyyy-MM-dd");
            // Today's date, formatted as yyyy-MM-dd, becomes the initial range and the header
            // labels.
            handleBeginAndEnd(nowDate);

            ChildrenInfo childrenInfo = childrenInfos.get(0);
            // Only the first child is checked. If it has no open service, stuId stays null and no
            // request is sent.
            if (isOpenService(childrenInfo)) {
                stuId = childrenInfo.getStuId();
                requestData();
                requestYeData();
            } else {
                tipBuilder.show();
            }
            // ui
            childrenText.setText(childrenInfo.getName());
            // The first character of the name serves as the avatar letter, so the name must be
            // non-empty; substring(0, 1) throws on an empty string.
            childrenNameText.setText(childrenInfo.getName().substring(0, 1));
            childrenClassText.setText(childrenInfo.getGradeName() + " " + childrenInfo.getClazzName());
        } else {
            return;
        }

        // The labels are built in the order of childrenInfos, so the dialog's index argument
        // selects the matching child directly.
        CharSequence[] charSequences = new CharSequence[childrenInfos.size()];
        chooseChildrenBuilder = new AlertDialog.Builder(mActivity);
        for (int i = 0; i < childrenInfos.size(); i++) {
            ChildrenInfo temp = childrenInfos.get(i);
            charSequences[i] = temp.getName() + " " + temp.getGradeName() + " " + temp.getClazzName();
        }
        chooseChildrenBuilder.setTitle("选择孩子").setIcon(R.mipmap.parent_logo).setItems(charSequences, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i("abc", "i" + which);
                ChildrenInfo childrenInfo = childrenInfos.get(which);
                childrenText.setText(childrenInfo.getName());
                childrenNameText.setText(childrenInfo.getName().substring(0, 1));
                childrenClassText.setText(childrenInfo.getGradeName() + " " + childrenInfo.getClazzName());
                // Switching child reloads the records for the current date range. The balance is
                // reloaded too.
                stuId = childrenInfo.getStuId();
                requestData();
                requestYeData();
            }
        });

        /*---daquickadapter初始化---*/
        initDataAdapter();

        /*---viewtipmodule初始化---*/
        mViewTipModule = new ViewTipModule(mActivity, mainLayout, dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });

        // The picker opens on the current date; Calendar.MONTH is zero-based, the same as the
        // monthOfYear the callback returns.
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the plus one. The parts are joined without zero
                // padding, so month index 2 and day 5 give "-3-5".
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                handleBeginAndEnd(date);
                // Only the records are reloaded for a new date; the balance shown does not depend
                // on the range.
                requestData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
    }

    /**
     * Scans the child's services for the first one whose serial number is "consume" and stops
     * there. It returns true only if that entry's available date is still in the future. A null
     * list, no match, or an expired match all return false.
     */
    boolean isOpenService(ChildrenInfo childrenInfo) {
        boolean isOpen = false;
        List<ChildrenServiceInfo> service = childrenInfo.getService();
        if (service != null) {
            for (ChildrenServiceInfo childrenServiceInfo : service) {
                if ("consume".equals(childrenServiceInfo.getM_serialNumber())) {
                    DateTime nowdateTime = new DateTime();
                    // The available date is read as "date time" with a space; swapping the space
                    // for "T" gives the ISO form that the DateTime constructor parses.
                    DateTime availableDateTime = new DateTime(childrenServiceInfo.getAvailableDate().replace(" ", "T"));
                    if (availableDateTime.isAfter(nowdateTime)) {
                        isOpen = true;
                    }
                    break;
                }
            }
        }
        return isOpen;
    }

    /**
     * Sets both ends of the request range from a date string and writes the weekday (pattern "E"),
     * month-day and year labels from the same date, so the header always matches the range that is
     * queried.
     */
    void handleBeginAndEnd(String date) {
        beginTime = date + " 00:00:00";
        endTime = date + " 23:59:59";
        DateTime dateTime = new DateTime(date);
        dateEText.setText(dateTime.toString("E"));
        dateMmddText.setText(dateTime.toString("MM月dd日"));
        dateYyyyText.setText(dateTime.toString("yyyy年"));
    }

    @OnClick(R.id.choose_children_layout)
    void chooseChildren() {
        // Null when init returned early for lack of children.
        if (chooseChildrenBuilder == null) {
            return;
        }
        chooseChildrenBuilder.show();
    }

    @OnClick(R.id.choose_date_layout)
    void chooseDate() {
        if (datePickerDialog == null) {
            return;
        }
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2036);
        // With single-tap closing off, picking a day does not fire onDateSet by itself; the dialog
        // stays open until it is confirmed.
        datePickerDialog.setCloseOnSingleTapDay(false);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @OnClick(R.id.statistics_btn)
    void toStatisticsHome() {
        ActivityNav.startConsumeStatisticsHomeActivity(mActivity, stuId);
    }

    /**
     * Creates the adapter once and attaches it to the list; a later call reuses the same adapter
     * instead of building a new one.
     */
    void initDataAdapter() {
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<ConsumeInfo>(mActivity, R.layout.consume_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, ConsumeInfo item) {
                    // dealtime uses the same space-separated form as the service dates, and only
                    // its hour and minute are shown.
                    helper.setText(R.id.time_text, new DateTime(item.dealtime.replace(" ", "T")).toString("HH:mm"));
                    helper.setText(R.id.place_text, item.dealerName);
                    helper.setText(R.id.money_text, item.mondeal);
                }
            };
        }
        mDataListView.setAdapter(mDataQuickAdapter);
    }

    /**
     * Sends the uid map plus stuId and the current range to the date-detail endpoint. It parses
     * the JSON result into ConsumeDateInfo and writes the day's total and record list.
     */
    void requestData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", stuId);
        requestParam.put("beginTime", beginTime);
        requestParam.put("endTime", endTime);
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(ConsumeServerUrl.DATE_DETAIL, requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // A missing body or an empty result counts as a failure, so the retry view is
                // shown instead of stale data.
                if (response.body() == null || response.body().getResult() == null) {
                    mViewTipModule.showFailState();
                    return;
                }
                ConsumeDateInfo consumeDateInfo = JsonUtil.toBean(response.body().getResult().toString(), ConsumeDateInfo.class);
                // If parsing returns null, the list, the total and the tip state are all left as
                // they were.
                if (consumeDateInfo != null) {
                    consumeText.setText(consumeDateInfo.consume);
                    // Clearing before addAll replaces the records, so a new child or date never
                    // mixes with the previous list.
                    mDataQuickAdapter.clear();
                    mDataQuickAdapter.addAll(consumeDateInfo.recordLists);
                    mDataQuickAdapter.notifyDataSetChanged();
                    /*---ui---*/
                    mViewTipModule.showSuccessState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                /*---ui--*/
                mViewTipModule.showFailState();
            }
        });
    }

    /**
     * Fetches the card balance for stuId. It is called at startup and on a child switch. Its failures show the same
     * fail state, whose retry reloads only the records.
     */
    void requestYeData() {
        CommonService apiService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("stuId", stuId);
        Call<ResponseBody<String>> call = apiService.getStringData(ConsumeServerUrl.CARD_BALANCE, requestParam);
        call.enqueue(new retrofit2.Callback<ResponseBody<String>>() {
            @Override
            public void onResponse(Call<ResponseBody<String>> call, Response<ResponseBody<String>> response) {
                // Only the balance text is written on success; the tip state is left to
                // requestData.
                if (response != null && response.body() != null) {
                    overageText.setText(response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<String>> call, Throwable t) {
                /*---ui--*/
                mViewTipModule.showFailState();
            }
        });
    }
}
