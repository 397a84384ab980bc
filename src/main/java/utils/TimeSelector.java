/*
 * Wraps a DatePickerDialog bounded by a start and an end instant. The bounds and the result use
 * one pattern. The chosen day keeps the hour and minute of the current selection, which starts as
 * a copy of the end. setLastYearChecked and setTitle must be called before show to take effect in
 * that dialog.
 */
package utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框：在 start 与 end（"yyyy-MM-dd HH:mm"）之间选日期，结果同样格式交给 ResultHandler。
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    /** 选择的粒度：年月日 */
    public enum MODE {
        YMD
    }

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    private String title;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start = parse(startDate);
        end = parse(endDate);
        // The selection is a copy of end, so later changes to it never move the upper bound.
        selected = (Calendar) end.clone();
    }

    private Calendar parse(String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(text));
        } catch (ParseException e) {
            LogUtil.e("TimeSelector bad date " + text, getClass());
        }
        return calendar;
    }

    /** 对话框只选年月日（YMD），时分沿用初始值 */
    public void setMode(MODE mode) {
    }

    /** 日期滚轮本身不循环 */
    public void setIsLoop(boolean isLoop) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 初始选中结束日期的前一年（不早于开始日期） */
    public void setLastYearChecked() {
        // Starting from end rather than the current selection means repeated calls give the same
        // result. If the range spans less than a year, one year before end falls before start, and
        // the selection clamps to start.
        selected.setTimeInMillis(end.getTimeInMillis());
        selected.add(Calendar.YEAR, -1);
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // set(year, month, day) keeps the hour and minute already in selected; month is
                // 0-based, as DatePicker passes it. Updating selected means a later show opens on
                // the last pick.
                selected.set(year, month, day);
                handler.handle(format.format(selected.getTime()));
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        // Min and max use start and end including their time of day.
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        if (!TextUtil.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.show();
    }
}
