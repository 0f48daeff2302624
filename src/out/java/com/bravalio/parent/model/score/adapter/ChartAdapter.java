/*
 * Draws one small chart per subject row, combining columns and a line built from the same list of
 * scores. convert stores the row's chart view and score list in fields and then builds the data.
 * The generate methods read those fields, so they only give the right chart when called after
 * convert has set them for the current row.
 */
package com.bravalio.parent.model.score.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.score.bean.MyScore;
import com.bravalio.parent.model.score.bean.ScoreChart;
import com.bravalio.parent.util.MyTools;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;

public class ChartAdapter extends BaseQuickAdapter<ScoreChart, BaseViewHolder> {

    private ComboLineColumnChartView chartView;
    private ComboLineColumnChartData data;
    private List<MyScore> chartList;

    public ChartAdapter(int layoutResId, List<ScoreChart> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreChart item) {
        // The short label is the first character of the subject name, so the name must not be
        // empty.
        helper.setText(R.id.tv_subject, item.getSubjectname().substring(0, 1));
        helper.setText(R.id.tv_subject_all_name, item.getSubjectname());
        chartView = helper.getView(R.id.chart);
        // Disable zoom
        chartView.setZoomEnabled(false);
        // Disable points touch
        chartView.setValueTouchEnabled(false);
        // These fields are overwritten on every bind and describe only the row being bound.
        chartList = item.getMyScoreList();
        generateColumnData();
        generateData();
    }

    /**
     * 生成柱状图
     */
    private ColumnChartData generateColumnData() {
        List<Column> columnList = new ArrayList<>();
        for (int i = 0; i < chartList.size(); ++i) {
            List<SubcolumnValue> values = new ArrayList<>();
            // Scores that MyTools.checkNumber rejects are drawn as a zero-height column instead of
            // being parsed.
            if (!MyTools.checkNumber(chartList.get(i).getScore())) {
                values.add(new SubcolumnValue(0, Color.parseColor("#2bdba3")));
            } else {
                values.add(new SubcolumnValue(Float.parseFloat(chartList.get(i).getScore()), Color.parseColor("#2bdba3")));
            }
            columnList.add(new Column(values));
        }
        return new ColumnChartData(columnList);
    }

    /**
     * 生成折线图
     */
    private LineChartData generateLineData( ) {
        List<Line> lines = new ArrayList<Line>();
        // The outer loop runs once, so the chart holds a single line.
        for (int i = 0; i < 1; ++i) {
            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < chartList.size(); j++) {
                PointValue pointValue;
                // Example: scores "85" and "absent" give points (0, 85) and (1, 0). Labels keep
                // the raw strings, so the second point still reads "absent".
                if (!MyTools.checkNumber(chartList.get(j).getScore())) {
                    pointValue = new PointValue(j, 0);
                } else {
                    pointValue = new PointValue(j, Float.parseFloat(chartList.get(j).getScore()));
                }
                pointValue.setLabel(chartList.get(j).getScore());
                values.add(pointValue);
            }
            Line line = new Line(values);
            line.setColor(Color.parseColor("#ff9b42"));
            line.setCubic(false);
            line.setHasLabels(true);
            line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
            line.setHasPoints(true);
            lines.add(line);
        }
        return new LineChartData(lines);
    }

    /**
     * 合并数据生成图形
     */
    private void generateData( ) {
        data = new ComboLineColumnChartData(generateColumnData(), generateLineData());
        // Setting both axes to null draws the chart with no axes.
        data.setAxisXBottom(null);
        data.setAxisYLeft(null);
        chartView.setComboLineColumnChartData(data);

    }
}
