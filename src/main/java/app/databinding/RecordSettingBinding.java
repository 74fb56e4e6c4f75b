/*
 * Drives a screen from three inputs: an observable selected-day index, an observable segment count
 * and a MediaVideoSetBean holding the record texts and a nested per-day schedule. Each setter or
 * observed change ORs a bit into dirtyFlags and asks for a rebind. executeBindings then copies and
 * clears the flags, recomputes only the values whose input bits are set, and writes them to views
 * inherited from VideoSetDetailBinding. The day index picks which of seven day buttons looks
 * selected and which day of the schedule is formatted into four start/end text pairs, while the
 * count decides how many of those pairs are visible. The constructor ends with invalidateAll,
 * which forces the first full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.main.ui.util.TimeUtils;

import com.dorvobex.yingjizhushou.model.MediaVideoSetBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import java.util.List;

/**
 * Resolves every view by index and passes them to the VideoSetDetailBinding constructor;
 * statusField, progressField, videoSet and the view fields it reads and writes are inherited from
 * that base class.
 */
public class RecordSettingBinding extends VideoSetDetailBinding {

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array; tagged views
     * fill slots 0 to 21.
     */
    public static final android.util.SparseIntArray viewIdMap;
    
    /**
     * Kept here because it is the one view in the array that is not passed to the base
     * constructor.
     */
    public final ConstraintLayout rootLayout;
    
    /**
     * Bit layout: 0x1 status, 0x2 progress, 0x4 whole bean, 0x8 to 0x80 single bean properties,
     * 0x100 full rebind. The constructor replaces the initial -1 with 0x100 through
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 22 to 54 follow the tagged slots, so the array of 55 built in the constructor
        // covers every mapped view exactly once.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.title, 22);
        viewIdMap.put(R.id.item_content, 23);
        viewIdMap.put(R.id.item_image_layout, 24);
        viewIdMap.put(R.id.item_image, 25);
        viewIdMap.put(R.id.icon_image, 26);
        viewIdMap.put(R.id.item_title, 27);
        viewIdMap.put(R.id.start_recording_title, 28);
        viewIdMap.put(R.id.start_recording_title_image, 29);
        viewIdMap.put(R.id.start_recording_title_content, 30);
        viewIdMap.put(R.id.start_recording_mon, 31);
        viewIdMap.put(R.id.start_recording_mon_title, 32);
        viewIdMap.put(R.id.start_recording_mon_current_date, 33);
        viewIdMap.put(R.id.start_recording_mon_current_date_content, 34);
        viewIdMap.put(R.id.start_recording_mon_yesterday, 35);
        viewIdMap.put(R.id.start_recording_mon_yesterday_title, 36);
        viewIdMap.put(R.id.start_recording_mon_yesterday_current_date, 37);
        viewIdMap.put(R.id.start_recording_mon_yesterday_current_date_content, 38);
        viewIdMap.put(R.id.start_recording_mon_yesterber, 39);
        viewIdMap.put(R.id.start_recording_mon_yesterber_title, 40);
        viewIdMap.put(R.id.start_recording_mon_yesterber_current_date, 41);
        viewIdMap.put(R.id.start_recording_mon_yesterber_current_date_content, 42);
        viewIdMap.put(R.id.start_recording_mon_currentDate, 43);
        viewIdMap.put(R.id.start_recording_mon_currentDate_title, 44);
        viewIdMap.put(R.id.item_detail_layout, 45);
        viewIdMap.put(R.id.item_detail_title, 46);
        viewIdMap.put(R.id.item_detail_title_image, 47);
        viewIdMap.put(R.id.item_detail_title_content, 48);
        viewIdMap.put(R.id.item_detail_header_layout, 49);
        viewIdMap.put(R.id.file_path_icon, 50);
        viewIdMap.put(R.id.file_path_title, 51);
        viewIdMap.put(R.id.file_path_url, 52);
        viewIdMap.put(R.id.line3, 53);
        viewIdMap.put(R.id.item_ads_layout, 54);
    }

    public RecordSettingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 55-slot array: tagged views go to
        // their tag index, and views listed in viewIdMap go to the index mapped to their id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, viewIdMap));
    }

    private RecordSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration ids 0, 1 and 2
        // used by the setters. Each cast assumes its slot holds the view type the layout declares
        // there; a mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 3, (ImageView) bindings[18], (ConstraintLayout) bindings[24], (ImageView) bindings[26], (TextView) bindings[25],
                (TextView) bindings[1], (FrameLayout) bindings[54], (TextView) bindings[7], (View) bindings[53], (TextView) bindings[3],
                (ConstraintLayout) bindings[47], (ImageView) bindings[49], (TextView) bindings[48], (TextView) bindings[20], (ImageView) bindings[19],
                (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14],
                (TextView) bindings[16], (TextView) bindings[33], (TextView) bindings[37], (TextView) bindings[41], (TextView) bindings[45],
                (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[34],
                (TextView) bindings[38], (TextView) bindings[42], (TextView) bindings[46], (TextView) bindings[9], (TextView) bindings[6],
                (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[39],
                (ConstraintLayout) bindings[43], (TitleView) bindings[22], (TextView) bindings[4], (View) bindings[32], (View) bindings[36],
                (View) bindings[40], (View) bindings[44], (ConstraintLayout) bindings[50], (ImageView) bindings[52], (TextView) bindings[51],
                (TextView) bindings[21], (ConstraintLayout) bindings[27], (ImageView) bindings[29], (TextView) bindings[28], (TextView) bindings[2],
                (ConstraintLayout) bindings[30], (TextView) bindings[5]);
        // The lookup tags on the tagged views are cleared now that the array holds the views.
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; its context supplies the drawables and
        // colors for the day buttons.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.sizeText.setTag(null);
        this.bitrateText.setTag(null);
        this.codecText.setTag(null);
        this.channelText.setTag(null);
        this.sampleText.setTag(null);
        this.dateText.setTag(null);
        this.deviceText.setTag(null);
        this.sourceText.setTag(null);
        this.storageText.setTag(null);
        this.fpsText.setTag(null);
        this.speedText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings, which touches all of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long bindingDirtyFlags;
        // The flags are copied and zeroed under the same lock the setters use, so a change
        // arriving during the pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            bindingDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // UI and Data Variables
        ObservableField<Integer> ui_status = statusField;
        ObservableField<Integer> ui_progress = progressField;
        MediaVideoSetBean data_videoSet = videoSet;

        // Index of the selected day
        int statusVal = 0;

        // Background and text color of the seven day buttons
        Drawable timeTextBackground = null;
        int timeTextColor = 0;
        Drawable durationTextBackground = null;
        int durationTextColor = 0;
        Drawable sizeTextBackground = null;
        int sizeTextColor = 0;
        Drawable fpsTextBackground = null;
        int fpsTextColor = 0;
        Drawable speedTextBackground = null;
        int speedTextColor = 0;
        Drawable remarkTextBackground = null;
        int remarkTextColor = 0;
        Drawable actionTextBackground = null;
        int actionTextColor = 0;

        // 0x125 is every input the selected index affects: the status bit, the whole bean, the
        // schedule bit 0x20 and a full rebind. statusVal is computed under this wider test because
        // the schedule lookup further down indexes with it; safeUnbox turns a null field or value
        // into 0, so a missing status selects day 0.
        if ((bindingDirtyFlags & 0x125L) != 0L) {
            statusVal = ViewDataBinding.safeUnbox(ui_status != null ? ui_status.get() : null);

            // Only a status change or a full rebind (0x101) restyles the buttons; a bean-only
            // change reuses statusVal solely for the schedule.
            if ((bindingDirtyFlags & 0x101L) != 0L) {
                boolean cond1 = statusVal == 4;
                boolean cond2 = statusVal == 1;
                boolean cond3 = statusVal == 2;
                boolean cond4 = statusVal == 0;
                boolean cond5 = statusVal == 5;
                boolean cond6 = statusVal == 6;
                boolean cond7 = statusVal == 3;

                // Each branch records the outcome of one comparison as bits in the local copy
                // only; the field dirtyFlags is not touched, and the styles below are chosen from
                // the booleans directly.
                if ((bindingDirtyFlags & 0x101L) != 0L) {
                    if (cond1) {
                        bindingDirtyFlags |= 0x1000000L;
                        bindingDirtyFlags |= 0x400000000L;
                    } else {
                        bindingDirtyFlags |= 0x800000L;
                        bindingDirtyFlags |= 0x200000000L;
                    }
                }

                if ((bindingDirtyFlags & 0x101L) != 0L) {
                    if (cond2) { bindingDirtyFlags |= 0x400L; bindingDirtyFlags |= 0x1000000000L; }
                    else { bindingDirtyFlags |= 0x200L; bindingDirtyFlags |= 0x800000000L; }
                }

                if ((bindingDirtyFlags & 0x101L) != 0L) {
                    if (cond3) { bindingDirtyFlags |= 0x10000L; bindingDirtyFlags |= 0x10000000000L; }
                    else { bindingDirtyFlags |= 0x8000L; bindingDirtyFlags |= 0x8000000000L; }
                }

                if ((bindingDirtyFlags & 0x101L) != 0L) {
                    if (cond4) { bindingDirtyFlags |= 0x10000000L; bindingDirtyFlags |= 0x1000000000000L; }
                    else { bindingDirtyFlags |= 0x8000000L; bindingDirtyFlags |= 0x800000000000L; }
                }

                if ((bindingDirtyFlags & 0x101L) != 0L) {
                    if (cond5) { bindingDirtyFlags |= 0x4000L; bindingDirtyFlags |= 0x4000000000L; }
                    else { bindingDirtyFlags |= 0x2000L; bindingDirtyFlags |= 0x2000000000L; }
                }

                if ((bindingDirtyFlags & 0x101L) != 0L) {
                    if (cond6) { bindingDirtyFlags |= 0x40000L; bindingDirtyFlags |= 0x100000000L; }
                    else { bindingDirtyFlags |= 0x20000L; bindingDirtyFlags |= 0x80000000L; }
                }

                if ((bindingDirtyFlags & 0x101L) != 0L) {
                    if (cond7) { bindingDirtyFlags |= 0x4000000L; bindingDirtyFlags |= 0x40000000000L; }
                    else { bindingDirtyFlags |= 0x2000000L; bindingDirtyFlags |= 0x20000000000L; }
                }

                // Selected day: drawable 2131230934 and color 2131099757; other days: 2131230910 and 2131099756
                timeTextBackground = cond1 ? rootLayout.getContext().getDrawable(2131230934) : rootLayout.getContext().getDrawable(2131230910);
                // Each button is tied to one index: 0 durationText, 1 remarkText, 2 actionText, 3
                // speedText, 4 timeText, 5 sizeText, 6 fpsText. For statusVal 2 only actionText
                // gets the selected pair and the other six get the plain pair; a value outside 0
                // to 6 leaves all seven plain.
                timeTextColor = cond1 ? rootLayout.getContext().getColor(2131099757) : rootLayout.getContext().getColor(2131099756);
                remarkTextColor = cond2 ? rootLayout.getContext().getColor(2131099757) : rootLayout.getContext().getColor(2131099756);
                remarkTextBackground = cond2 ? rootLayout.getContext().getDrawable(2131230934) : rootLayout.getContext().getDrawable(2131230910);
                actionTextColor = cond3 ? rootLayout.getContext().getColor(2131099757) : rootLayout.getContext().getColor(2131099756);
                actionTextBackground = cond3 ? rootLayout.getContext().getDrawable(2131230934) : rootLayout.getContext().getDrawable(2131230910);
                durationTextColor = cond4 ? rootLayout.getContext().getColor(2131099757) : rootLayout.getContext().getColor(2131099756);
                durationTextBackground = cond4 ? rootLayout.getContext().getDrawable(2131230934) : rootLayout.getContext().getDrawable(2131230910);
                sizeTextBackground = cond5 ? rootLayout.getContext().getDrawable(2131230934) : rootLayout.getContext().getDrawable(2131230910);
                sizeTextColor = cond5 ? rootLayout.getContext().getColor(2131099757) : rootLayout.getContext().getColor(2131099756);
                fpsTextBackground = cond6 ? rootLayout.getContext().getDrawable(2131230934) : rootLayout.getContext().getDrawable(2131230910);
                fpsTextColor = cond6 ? rootLayout.getContext().getColor(2131099757) : rootLayout.getContext().getColor(2131099756);
                speedTextColor = cond7 ? rootLayout.getContext().getColor(2131099757) : rootLayout.getContext().getColor(2131099756);
                speedTextBackground = cond7 ? rootLayout.getContext().getDrawable(2131230934) : rootLayout.getContext().getDrawable(2131230910);
            }
        }

        // Visibility of the schedule segments, driven by their count
        int iconImageVisibility = 0;
        int coverImageVisibility = 0;
        int segment0Visibility = 0;
        int segment1Visibility = 0;
        int segment2Visibility = 0;
        int segment3Visibility = 0;

        // Only a count change or a full rebind (0x102) recomputes visibility; a null field or
        // value counts as 0.
        if ((bindingDirtyFlags & 0x102L) != 0L) {
            int progressVal = ViewDataBinding.safeUnbox(ui_progress != null ? ui_progress.get() : null);

            // Segment n is shown when the count is at least n, so a count of 2 shows segments 0, 1
            // and 2 and hides 3, and a negative count hides all four. coverImage shows for any
            // count above 0, and iconImage is hidden once the count reaches 3, which is exactly
            // when segment 3 appears.
            boolean prog1 = progressVal >= 1;
            boolean prog2 = progressVal >= 3;
            boolean prog3 = progressVal > 0;
            boolean prog4 = progressVal >= 0;
            boolean prog5 = progressVal >= 2;

            if ((bindingDirtyFlags & 0x102L) != 0L) {
                if (prog1) {
                    bindingDirtyFlags |= 0x400000000000L;
                } else {
                    bindingDirtyFlags |= 0x200000000000L;
                }
            }

            if ((bindingDirtyFlags & 0x102L) != 0L) {
                if (prog2) {
                    bindingDirtyFlags |= 0x1000L;
                    bindingDirtyFlags |= 0x100000000000L;
                } else {
                    bindingDirtyFlags |= 0x800L;
                    bindingDirtyFlags |= 0x80000000000L;
                }
            }

            if ((bindingDirtyFlags & 0x102L) != 0L) {
                if (prog3) {
                    bindingDirtyFlags |= 0x100000L;
                } else {
                    bindingDirtyFlags |= 0x80000L;
                }
            }

            if ((bindingDirtyFlags & 0x102L) != 0L) {
                if (prog4) {
                    bindingDirtyFlags |= 0x40000000L;
                } else {
                    bindingDirtyFlags |= 0x20000000L;
                }
            }

            if ((bindingDirtyFlags & 0x102L) != 0L) {
                if (prog5) {
                    bindingDirtyFlags |= 0x400000L;
                } else {
                    bindingDirtyFlags |= 0x200000L;
                }
            }

            // Trace for a count of 0: segment 0 is visible, segments 1 to 3 are gone, coverImage
            // is gone and iconImage is visible.
            segment1Visibility = prog1 ? View.VISIBLE : View.GONE;
            iconImageVisibility = prog2 ? View.GONE : View.VISIBLE;
            segment3Visibility = prog2 ? View.VISIBLE : View.GONE;
            coverImageVisibility = prog3 ? View.VISIBLE : View.GONE;
            segment0Visibility = prog4 ? View.VISIBLE : View.GONE;
            segment2Visibility = prog5 ? View.VISIBLE : View.GONE;
        }

        // Text Variables
        String recordTimeStr = null;
        String channelName = null;
        String preRecordTimeStr = null;
        String recordModeStr = null;
        String segment0StartText = null;
        String segment0EndText = null;
        String segment1StartText = null;
        String segment1EndText = null;
        String segment2StartText = null;
        String segment2EndText = null;
        String segment3StartText = null;
        String segment3EndText = null;

        // 0x1fd is every input except the count bit 0x2; the nested tests below pick the bits each
        // text depends on, and a null bean leaves its text null.
        if ((bindingDirtyFlags & 0x1fdL) != 0L) {
            // The record-time text depends on the whole bean (0x4), its own property bit 0x80 or a
            // full rebind.
            if ((bindingDirtyFlags & 0x184L) != 0L && data_videoSet != null) {
                recordTimeStr = data_videoSet.getRecordTimeStr();
            }

            if ((bindingDirtyFlags & 0x125L) != 0L) {
                // recordSched.get(statusVal) needs an entry at the selected index; a list shorter
                // than that throws IndexOutOfBoundsException, while a null bean or null schedule
                // just leaves every segment text computed from nulls.
                List<List<List<Integer>>> recordSched = data_videoSet != null ? data_videoSet.getRecordSched() : null;
                // Schedule of the selected day: four segments, each a start pair and an end pair
                List<List<Integer>> daySched = recordSched != null ? recordSched.get(statusVal) : null;

                List<Integer> segment0 = null;
                List<Integer> segment1 = null;
                List<Integer> segment2 = null;
                List<Integer> segment3 = null;
                // A non-null day list must hold at least four segments and each non-null segment
                // at least four values, or the get calls below throw IndexOutOfBoundsException.
                if (daySched != null) {
                    segment1 = daySched.get(1);
                    segment3 = daySched.get(3);
                    segment2 = daySched.get(2);
                    segment0 = daySched.get(0);
                }

                Integer segment0Value0 = null;
                Integer segment0Value1 = null;
                Integer segment0Value2 = null;
                Integer segment0Value3 = null;
                Integer segment1Value0 = null;
                Integer segment1Value1 = null;
                Integer segment1Value2 = null;
                Integer segment1Value3 = null;
                Integer segment2Value0 = null;
                Integer segment2Value1 = null;
                Integer segment2Value2 = null;
                Integer segment2Value3 = null;
                Integer segment3Value0 = null;
                Integer segment3Value1 = null;
                Integer segment3Value2 = null;
                Integer segment3Value3 = null;
                // Values 0 and 1 of a segment form its start and values 2 and 3 its end, as the
                // formatTime calls below pair them.
                if (segment1 != null) {
                    segment1Value0 = segment1.get(0);
                    segment1Value3 = segment1.get(3);
                    segment1Value1 = segment1.get(1);
                    segment1Value2 = segment1.get(2);
                }
                if (segment3 != null) {
                    segment3Value0 = segment3.get(0);
                    segment3Value2 = segment3.get(2);
                    segment3Value1 = segment3.get(1);
                    segment3Value3 = segment3.get(3);
                }
                if (segment2 != null) {
                    segment2Value0 = segment2.get(0);
                    segment2Value2 = segment2.get(2);
                    segment2Value1 = segment2.get(1);
                    segment2Value3 = segment2.get(3);
                }
                if (segment0 != null) {
                    segment0Value0 = segment0.get(0);
                    segment0Value2 = segment0.get(2);
                    segment0Value1 = segment0.get(1);
                    segment0Value3 = segment0.get(3);
                }

                // safeUnbox turns each missing value into 0, so a null schedule, day or segment
                // still produces text, namely formatTime(0, 0), for both start and end instead of
                // a null.
                segment1StartText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment1Value0), ViewDataBinding.safeUnbox(segment1Value1));
                segment1EndText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment1Value2), ViewDataBinding.safeUnbox(segment1Value3));
                segment3StartText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment3Value0), ViewDataBinding.safeUnbox(segment3Value1));
                segment3EndText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment3Value2), ViewDataBinding.safeUnbox(segment3Value3));
                segment2StartText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment2Value0), ViewDataBinding.safeUnbox(segment2Value1));
                segment2EndText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment2Value2), ViewDataBinding.safeUnbox(segment2Value3));
                segment0StartText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment0Value0), ViewDataBinding.safeUnbox(segment0Value1));
                segment0EndText = TimeUtils.formatTime(ViewDataBinding.safeUnbox(segment0Value2), ViewDataBinding.safeUnbox(segment0Value3));
            }

            // The name text depends on the whole bean, its own bit 0x8 or a full rebind.
            if ((bindingDirtyFlags & 0x10cL) != 0L && data_videoSet != null) {
                channelName = data_videoSet.getChannelName();
            }

            // The pre-record text depends on the whole bean, its own bit 0x40 or a full rebind.
            if ((bindingDirtyFlags & 0x144L) != 0L && data_videoSet != null) {
                preRecordTimeStr = data_videoSet.getPreRecordTimeStr();
            }

            // The record-mode text depends on the whole bean, its own bit 0x10 or a full rebind.
            if ((bindingDirtyFlags & 0x114L) != 0L && data_videoSet != null) {
                recordModeStr = data_videoSet.getRecordModeStr();
            }
        }

        // Bindings
        if ((bindingDirtyFlags & 0x102L) != 0L) {
            // The start and end texts of a segment share one visibility: bitrateText and dateText
            // for segment 0, codecText and deviceText for 1, channelText and sourceText for 2,
            // sampleText and storageText for 3.
            this.iconImage.setVisibility(iconImageVisibility);
            this.coverImage.setVisibility(coverImageVisibility);
            this.bitrateText.setVisibility(segment0Visibility);
            this.codecText.setVisibility(segment1Visibility);
            this.channelText.setVisibility(segment2Visibility);
            this.sampleText.setVisibility(segment3Visibility);
            this.dateText.setVisibility(segment0Visibility);
            this.deviceText.setVisibility(segment1Visibility);
            this.sourceText.setVisibility(segment2Visibility);
            this.storageText.setVisibility(segment3Visibility);
        }

        if ((bindingDirtyFlags & 0x10cL) != 0L) {
            // Written with the same 0x10c test that computed channelName, so a null bean sets a
            // null text rather than leaving the old one.
            TextViewBindingAdapter.setText(this.nameText, channelName);
        }

        // Day button backgrounds and colors
        if ((bindingDirtyFlags & 0x101L) != 0L) {
            this.timeText.setBackground(timeTextBackground);
            this.timeText.setTextColor(timeTextColor);
            this.durationText.setBackground(durationTextBackground);
            this.durationText.setTextColor(durationTextColor);
            this.sizeText.setBackground(sizeTextBackground);
            this.sizeText.setTextColor(sizeTextColor);
            this.fpsText.setBackground(fpsTextBackground);
            this.fpsText.setTextColor(fpsTextColor);
            this.speedText.setBackground(speedTextBackground);
            this.speedText.setTextColor(speedTextColor);
            this.remarkText.setBackground(remarkTextBackground);
            this.remarkText.setTextColor(remarkTextColor);
            this.actionText.setBackground(actionTextBackground);
            this.actionText.setTextColor(actionTextColor);
        }

        if ((bindingDirtyFlags & 0x144L) != 0L) {
            // countText shows the bean's pre-record string.
            TextViewBindingAdapter.setText(this.countText, preRecordTimeStr);
        }

        if ((bindingDirtyFlags & 0x125L) != 0L) {
            // These writes use the same 0x125 test that formatted the texts, so changing the
            // selected day rewrites all eight with that day's times.
            TextViewBindingAdapter.setText(this.bitrateText, segment0StartText);
            TextViewBindingAdapter.setText(this.codecText, segment1StartText);
            TextViewBindingAdapter.setText(this.channelText, segment2StartText);
            TextViewBindingAdapter.setText(this.sampleText, segment3StartText);
            TextViewBindingAdapter.setText(this.dateText, segment0EndText);
            TextViewBindingAdapter.setText(this.deviceText, segment1EndText);
            TextViewBindingAdapter.setText(this.sourceText, segment2EndText);
            TextViewBindingAdapter.setText(this.storageText, segment3EndText);
        }

        if ((bindingDirtyFlags & 0x184L) != 0L) {
            // statusText shows the bean's record-time string.
            TextViewBindingAdapter.setText(this.statusText, recordTimeStr);
        }

        if ((bindingDirtyFlags & 0x114L) != 0L) {
            // footerText shows the bean's record-mode string.
            TextViewBindingAdapter.setText(this.footerText, recordModeStr);
        }
    }

    @Override
    public void setStatus(androidx.databinding.ObservableField<Integer> status) {
        // Registering under local id 0 moves the change listener from any previous field to the
        // new one, so later set() calls on it reach onFieldChange with localFieldId 0. Bit 0x1
        // then restyles the day buttons and reloads the schedule on the next pass, and
        // requestRebind schedules that pass.
        updateRegistration(0, status);
        this.statusField = status;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setProgress(androidx.databinding.ObservableField<Integer> progress) {
        // Registration id 1 routes later changes of this field to onModeFieldChange; bit 0x2 only
        // affects visibility.
        updateRegistration(1, progress);
        this.progressField = progress;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setVideoSet(com.dorvobex.yingjizhushou.model.MediaVideoSetBean videoSet) {
        // Registration id 2 routes property changes of the bean to onBeanFieldChange. Bit 0x4 is
        // part of every text test, so a new bean recomputes all texts and the schedule.
        updateRegistration(2, videoSet);
        this.videoSet = videoSet;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock shared with the setters so a bit set from another thread is seen.
        synchronized (this) {
            // Any set bit, including 0x100 after invalidateAll, means a pass is still owed.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing is enough because 0x100 is part of every mask tested
            // in executeBindings, so one pass rewrites every view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration by the setters; any
        // other id marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onDayFieldChange(fieldId);
            case 1:
                return onModeFieldChange(fieldId);
            case 2:
                return onBeanFieldChange(fieldId);
        }
        return false;
    }

    public final boolean onDayFieldChange(int fieldId) {
        // Field id 0 is what an ObservableField reports for a change of its value; any other id is
        // ignored, and false tells the caller nothing was marked.
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    public final boolean onModeFieldChange(int fieldId) {
        // A count change marks only 0x2, so the next pass updates visibility and leaves texts and
        // button styles alone.
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    /**
     * Id 0 marks the whole bean (0x4), which every text test includes. Each other id marks one bit
     * read by a single text: 58 sets 0x8 for nameText, 59 sets 0x10 for footerText, 25 sets 0x20
     * for the schedule texts, 2 sets 0x40 for countText and 75 sets 0x80 for statusText.
     */
    public final boolean onBeanFieldChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x4L; } return true;
        } else if (fieldId == 58) {
            synchronized (this) { dirtyFlags |= 0x8L; } return true;
        } else if (fieldId == 59) {
            synchronized (this) { dirtyFlags |= 0x10L; } return true;
        } else if (fieldId == 25) {
            synchronized (this) { dirtyFlags |= 0x20L; } return true;
        } else if (fieldId == 2) {
            synchronized (this) { dirtyFlags |= 0x40L; } return true;
        } else if (fieldId == 75) {
            synchronized (this) { dirtyFlags |= 0x80L; } return true;
        }
        return false;
    }

    /**
     * Returning false tells generic callers that no variable id was accepted, so the three typed
     * setters are the only way to supply inputs.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
