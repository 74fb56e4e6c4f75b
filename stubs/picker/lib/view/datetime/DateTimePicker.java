package picker.lib.view.datetime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for the date-and-time picker dialog the app uses (served by no public registry): a
 * dialog with a date picker and a time picker; confirming hands the chosen year, month, day, hour
 * and minute to dateTimeSelectListener, the time kept between the start and end times set.
 */
public class DateTimePicker {

    public interface DateTimeSelectListener {
        void onDateTimeSelected(String year, String monthOfYear, String dayOfMonth, String hour, String minute);
    }

    public final Activity activity;
    /** What is picked; the app asks for 3, year to minute, the only mode the dialog has. */
    public final int mode;
    public DateTimeSelectListener dateTimeSelectListener;
    public long minDateMillis;
    public int year, month, day;
    public int startMinutes = 0;
    public int endMinutes = 23 * 60 + 59;
    public AlertDialog dialog;

    public DateTimePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /** Earliest pickable day; month is 1-based. */
    public void setMinDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        minDateMillis = calendar.getTimeInMillis();
    }

    /** Day the picker opens on; month is 1-based. */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setStartTime(int hour, int minute) {
        startMinutes = hour * 60 + minute;
    }

    public void setEndTime(int hour, int minute) {
        endMinutes = hour * 60 + minute;
    }

    public void show() {
        final DatePicker datePicker = new DatePicker(activity);
        datePicker.init(year, month - 1, day, null);
        if (minDateMillis != 0) {
            datePicker.setMinDate(minDateMillis);
        }
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        timePicker.setHour(startMinutes / 60);
        timePicker.setMinute(startMinutes % 60);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content);
        dialog = new AlertDialog.Builder(activity)
                .setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        int minutes = Math.max(startMinutes, Math.min(endMinutes, timePicker.getHour() * 60 + timePicker.getMinute()));
                        select(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), minutes / 60, minutes % 60);
                    }
                })
                .create();
        dialog.show();
    }

    public void select(int year, int month, int day, int hour, int minute) {
        if (dateTimeSelectListener != null) {
            dateTimeSelectListener.onDateTimeSelected(String.valueOf(year), String.format(Locale.US, "%02d", month),
                    String.format(Locale.US, "%02d", day), String.format(Locale.US, "%02d", hour), String.format(Locale.US, "%02d", minute));
        }
    }
}
