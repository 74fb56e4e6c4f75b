/*
 * Wires clickable controls and arranges tiles as a square grid. bindControls gives fourteen icons
 * a pair of values each and, with the tag layout, one shared click listener, then hides five
 * icons. bindPlayLayouts gives sixteen play tiles the listener and returns them as a list in an
 * order of its own. gridSizeFor passes through 1, 4, 9 and 16, the only counts arrangeChildren
 * lays out; arrangeChildren shows that many children of a ConstraintLayout and re-anchors them
 * into a grid one to four tiles wide. With no fields, the methods can run in any order.
 */
package app.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.yingjizhushou.view.PlayLayout;

import app.databinding.DeviceDetailBinding;
import app.databinding.IconGridBinding;

import java.util.LinkedList;

public class ButtonLayoutHelper {
    /**
     * One listener serves the tag layout and all fourteen icons, so it has to tell them apart by
     * the View it receives; a repeat call for the same binding just writes the same icons,
     * listeners and visibility again.
     */
    public void bindControls(IconGridBinding layout, View.OnClickListener listener) {
        layout.tagLayout.setOnClickListener(listener);
        layout.zoomIcon.setIcon(2131558482, 2131755586);
        layout.backIcon.setIcon(2131558475, 2131755467);
        layout.micIcon.setIcon(2131558478, 2131755523);
        layout.closeIcon.setIcon(2131558483, 2131755618);
        layout.moreIcon.setIcon(2131558470, 2131755360);
        layout.rotateIcon.setIcon(2131558463, 2131755591);
        layout.lockIcon.setIcon(2131558480, 2131755526);
        layout.searchIcon.setIcon(2131558451, 2131755136);
        layout.homeIcon.setIcon(2131558452, 2131755114);
        layout.cameraIcon.setIcon(2131558473, 2131755499);
        layout.mapIcon.setIcon(2131558453, 2131755548);
        layout.shareIcon.setIcon(2131558467, 2131755324);
        layout.flashIcon.setIcon(2131558461, 2131755555);
        layout.favoriteIcon.setIcon(2131558468, 2131755358);

        layout.zoomIcon.setOnClickListener(listener);
        layout.backIcon.setOnClickListener(listener);
        layout.micIcon.setOnClickListener(listener);
        layout.closeIcon.setOnClickListener(listener);
        layout.moreIcon.setOnClickListener(listener);
        layout.rotateIcon.setOnClickListener(listener);
        layout.lockIcon.setOnClickListener(listener);
        layout.searchIcon.setOnClickListener(listener);
        layout.homeIcon.setOnClickListener(listener);
        layout.cameraIcon.setOnClickListener(listener);
        layout.mapIcon.setOnClickListener(listener);
        layout.shareIcon.setOnClickListener(listener);
        layout.flashIcon.setOnClickListener(listener);
        layout.favoriteIcon.setOnClickListener(listener);
        layout.backIcon.setOnClickListener(listener);

        // These five still got their values and the listener above, so setting one back to VISIBLE
        // later is enough to make it usable; the other nine icons keep whatever visibility they
        // already had.
        layout.homeIcon.setVisibility(View.GONE);
        layout.cameraIcon.setVisibility(View.GONE);
        layout.mapIcon.setVisibility(View.GONE);
        layout.shareIcon.setVisibility(View.GONE);
        layout.flashIcon.setVisibility(View.GONE);
    }

    /**
     * Returns 1, 4, 9 and 16 unchanged and any other value as 1, e.g. 6, 0 or -4 gives 1, so the
     * result is always a count that arrangeChildren turns into a grid: one tile, or two, three or
     * four per side.
     */
    public int gridSizeFor(int squareSize) {
        switch (squareSize) {
            case 1:
                return 1;
            case 4:
                return 4;
            case 9:
                return 9;
            case 16:
                return 16;
            default:
                return 1;
        }
    }

    /**
     * Returns a new list on each call, holding each of the sixteen tiles once; code that works by
     * position must use this order, not the binding's numbering, e.g. get(0) is playLayout15 and
     * get(2) is playLayout1. Every tile reports clicks to the one listener, so the tile has to be
     * found from the clicked View.
     */
    public LinkedList<PlayLayout> bindPlayLayouts(DeviceDetailBinding binding, View.OnClickListener listener) {
        LinkedList<PlayLayout> playLayouts = new LinkedList<>();
        // Setting listeners in binding order has no bearing on the list order built below.
        binding.playLayout1.setOnClickListener(listener);
        binding.playLayout9.setOnClickListener(listener);
        binding.playLayout10.setOnClickListener(listener);
        binding.playLayout11.setOnClickListener(listener);
        binding.playLayout12.setOnClickListener(listener);
        binding.playLayout13.setOnClickListener(listener);
        binding.playLayout14.setOnClickListener(listener);
        binding.playLayout15.setOnClickListener(listener);
        binding.playLayout16.setOnClickListener(listener);
        binding.playLayout2.setOnClickListener(listener);
        binding.playLayout3.setOnClickListener(listener);
        binding.playLayout4.setOnClickListener(listener);
        binding.playLayout5.setOnClickListener(listener);
        binding.playLayout6.setOnClickListener(listener);
        binding.playLayout7.setOnClickListener(listener);
        binding.playLayout8.setOnClickListener(listener);
        // Window i is play_control_(i + 1), child i of the tiles' layout, as arrangeChildren's
        // grids anchor them (the binding's playLayout numbers don't follow the ids).
        playLayouts.add(binding.playLayout15);
        playLayouts.add(binding.playLayout16);
        playLayouts.add(binding.playLayout1);
        playLayouts.add(binding.playLayout2);
        playLayouts.add(binding.playLayout3);
        playLayouts.add(binding.playLayout4);
        playLayouts.add(binding.playLayout8);
        playLayouts.add(binding.playLayout5);
        playLayouts.add(binding.playLayout6);
        playLayouts.add(binding.playLayout12);
        playLayouts.add(binding.playLayout13);
        playLayouts.add(binding.playLayout14);
        playLayouts.add(binding.playLayout7);
        playLayouts.add(binding.playLayout9);
        playLayouts.add(binding.playLayout10);
        playLayouts.add(binding.playLayout11);
        // Index lookups on a LinkedList walk the nodes, so get(15) steps past every earlier entry;
        // with sixteen entries that cost stays small.
        return playLayouts;
    }

    // Re-anchors the first `size` children as a square grid; the large numbers are the ids of the views they anchor to.
    public void arrangeChildren(int size, ConstraintLayout constraintLayout) {
        // A null layout is a no-op, leaving visibility and constraints as they were.
        if (constraintLayout == null) return;
        // The first `size` children are shown, the others hidden.
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            // This loop runs before the size check, so a size of 0 hides every child, a size above
            // the child count shows them all, and an unhandled size such as 6 still shows children
            // 0 to 5 though none is re-anchored.
            constraintLayout.getChildAt(i).setVisibility(i < size ? View.VISIBLE : View.GONE);
        }

        // Only sizes 1, 4, 9 and 16 are handled; any other size leaves every child where it was. The
        // layout must hold at least `size` children, because getChildAt past the last child gives
        // null.
        if (size == 1) {
            // Child 0 is pinned to the parent on all four sides, 0 being
            // ConstraintLayout.LayoutParams.PARENT_ID, and its four sibling links are set to -1,
            // UNSET, so links left by an earlier grid, such as rightToLeft from the two by two
            // case, stop applying.
            for (int i = 0; i < size; i++) {
                View child = constraintLayout.getChildAt(i);
                // The cast needs every shown child to carry ConstraintLayout.LayoutParams, and the
                // fields below are written into the child's own params object.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                params.rightToRight = 0;
                params.leftToLeft = 0;
                params.topToTop = 0;
                params.bottomToBottom = 0;
                params.rightToLeft = -1;
                params.leftToRight = -1;
                params.topToBottom = -1;
                params.bottomToTop = -1;
                // setLayoutParams requests a new layout pass; editing the fields alone would not
                // re-measure the child until something else asked for layout.
                child.setLayoutParams(params);
            }
        } else if (size == 4) {
            // Two by two grid. Children 0 and 2 set rightToLeft and leftToLeft, children 1 and 3 set rightToRight and leftToRight, and the
            // remaining fields of each are set to -1.
            for (int i = 0; i < size; i++) {
                View child = constraintLayout.getChildAt(i);
                ConstraintLayout.LayoutParams params;
                if (i == 0) {
                    // Child 0's bottomToTop takes the id child 3 uses for all three of its links,
                    // and child 2's topToBottom the id child 1 uses, which stacks the two rows
                    // vertically.
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296794;
                    params.leftToLeft = 0;
                    params.topToTop = 0;
                    params.bottomToTop = 2131296795;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToBottom = -1;
                    params.bottomToBottom = -1;
                } else if (i == 1) {
                    // Children 1 and 3 both end with rightToRight = 0 and point leftToRight, topToTop and bottomToBottom at one id each:
                    // 2131296786 for child 1 and 2131296795 for child 3.
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    // Pointing leftToRight, topToTop and bottomToBottom at one id puts child 1
                    // just right of that view with the same top and bottom edges.
                    params.leftToRight = 2131296786;
                    params.topToTop = 2131296786;
                    params.bottomToBottom = 2131296786;
                    // Clearing rightToLeft matters when coming from the larger grids, where child
                    // 1 has rightToLeft = 2131296795; left in place it would add a second
                    // right-edge link next to rightToRight = 0.
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 2) {
                    // Child 2 ends with bottomToBottom = 0 while child 0 ends with topToTop = 0; the two children
                    // differ there.
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296796;
                    // Unlike the first column of the larger grids, which uses leftToLeft = 0,
                    // child 2 aligns its left edge with 2131296786, the same id its topToBottom
                    // uses.
                    params.leftToLeft = 2131296786;
                    params.topToBottom = 2131296786;
                    params.bottomToBottom = 0;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToTop = -1;
                    params.bottomToTop = -1;
                } else if (i == 3) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    // Child 3 repeats child 1's pattern one row down, with the id that child 0
                    // uses for bottomToTop.
                    params.leftToRight = 2131296795;
                    params.topToTop = 2131296795;
                    params.bottomToBottom = 2131296795;
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else {
                    continue;
                }
                // Written once per child after all eight fields are set; this call is what makes
                // the new grid take effect.
                child.setLayoutParams(params);
            }
        } else if (size == 9) {
            // Three by three grid in row-major order. With n = 3, a child at i % n == 0 gets leftToLeft = 0
            // and one at i % n == 2 gets rightToRight = 0, e.g. children 0, 3 and 6 against 2, 5 and 8.
            for (int i = 0; i < size; i++) {
                View child = constraintLayout.getChildAt(i);
                ConstraintLayout.LayoutParams params;
                // Only child 0 gets topToTop = 0, and only child 6 gets bottomToBottom = 0.
                if (i == 0) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    // Each row is a horizontal chain: a child's rightToLeft equals the leftToRight
                    // of the child two places later, e.g. 2131296794 for children 0 and 2,
                    // 2131296797 for 3 and 5, and 2131296800 for 6 and 8.
                    params.rightToLeft = 2131296794;
                    params.leftToLeft = 0;
                    params.topToTop = 0;
                    // The first column chains downward: child 0's bottomToTop is the id row two
                    // shares for top and bottom, 2131296796, and child 3's is row three's,
                    // 2131296799.
                    params.bottomToTop = 2131296796;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToBottom = -1;
                    params.bottomToBottom = -1;
                } else if (i == 1) {
                    // Children after the first in a row share their topToTop and bottomToBottom id: children 1 and 2
                    // use 2131296786, 4 and 5 use 2131296796, 7 and 8 use 2131296799.
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296795;
                    // In every grid a row's second child points leftToRight at the same id that
                    // its row shares for topToTop and bottomToBottom, here 2131296786, and
                    // likewise 2131296796 for child 4 and 2131296799 for child 7.
                    params.leftToRight = 2131296786;
                    params.topToTop = 2131296786;
                    params.bottomToBottom = 2131296786;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 2) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    params.leftToRight = 2131296794;
                    params.topToTop = 2131296786;
                    params.bottomToBottom = 2131296786;
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 3) {
                    // The first child of rows two and three sets topToBottom instead of topToTop, taking the id
                    // that the row above uses for topToTop and bottomToBottom.
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296797;
                    params.leftToLeft = 0;
                    params.topToBottom = 2131296786;
                    params.bottomToTop = 2131296799;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToTop = -1;
                    // bottomToBottom is cleared because in the two by two grid child 3 had it set
                    // to 2131296795; keeping it would also tie this child to its old row.
                    params.bottomToBottom = -1;
                } else if (i == 4) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296798;
                    params.leftToRight = 2131296796;
                    params.topToTop = 2131296796;
                    params.bottomToBottom = 2131296796;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 5) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    params.leftToRight = 2131296797;
                    params.topToTop = 2131296796;
                    params.bottomToBottom = 2131296796;
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 6) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296800;
                    params.leftToLeft = 0;
                    params.topToBottom = 2131296796;
                    // Child 6 both links upward through topToBottom and pins its bottom to the
                    // parent, so the first column spans the full height; children 7 and 8 align
                    // with that row only through 2131296799, the id child 3's bottomToTop also
                    // uses.
                    params.bottomToBottom = 0;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToTop = -1;
                    params.bottomToTop = -1;
                } else if (i == 7) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296801;
                    params.leftToRight = 2131296799;
                    params.topToTop = 2131296799;
                    params.bottomToBottom = 2131296799;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 8) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    params.leftToRight = 2131296800;
                    params.topToTop = 2131296799;
                    params.bottomToBottom = 2131296799;
                    params.rightToLeft = -1;
                    // In the four by four grid child 8 starts a row with leftToLeft = 0 and a
                    // bottomToTop link, so both must be cleared here, as these lines do.
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else {
                    continue;
                }
                child.setLayoutParams(params);
            }
        } else if (size == 16) {
            // Four by four grid in row-major order. With n = 4, children 0, 4, 8 and 12 get leftToLeft = 0
            // and children 3, 7, 11 and 15 get rightToRight = 0.
            for (int i = 0; i < size; i++) {
                View child = constraintLayout.getChildAt(i);
                ConstraintLayout.LayoutParams params;
                // As in the smaller grids, only child 0 gets topToTop = 0 and only child 12, the first of
                // the last row, gets bottomToBottom = 0.
                if (i == 0) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    // Each row here holds two overlapping pairs of the chain rule from the three
                    // by three grid: child 0's rightToLeft matches child 2's leftToRight,
                    // 2131296794, and child 1's matches child 3's, 2131296795; rows 4 to 7, 8 to
                    // 11 and 12 to 15 follow the same pattern.
                    params.rightToLeft = 2131296794;
                    params.leftToLeft = 0;
                    params.topToTop = 0;
                    // Children 0, 4 and 8 each point bottomToTop at the id the next row shares:
                    // 2131296797, 2131296801 and 2131296790 in turn.
                    params.bottomToTop = 2131296797;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToBottom = -1;
                    params.bottomToBottom = -1;
                } else if (i == 1) {
                    // Children 1 to 3 share topToTop and bottomToBottom 2131296786, 5 to 7 share 2131296797, 9 to 11
                    // share 2131296801, and 13 to 15 share 2131296790.
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296795;
                    params.leftToRight = 2131296786;
                    params.topToTop = 2131296786;
                    params.bottomToBottom = 2131296786;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 2) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296796;
                    params.leftToRight = 2131296794;
                    params.topToTop = 2131296786;
                    params.bottomToBottom = 2131296786;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 3) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    params.leftToRight = 2131296795;
                    params.topToTop = 2131296786;
                    params.bottomToBottom = 2131296786;
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 4) {
                    // Children 4, 8 and 12 set topToBottom to the id that the row above uses for topToTop and bottomToBottom, in
                    // place of topToTop.
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296798;
                    params.leftToLeft = 0;
                    params.topToBottom = 2131296786;
                    params.bottomToTop = 2131296801;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToTop = -1;
                    params.bottomToBottom = -1;
                } else if (i == 5) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296799;
                    params.leftToRight = 2131296797;
                    params.topToTop = 2131296797;
                    params.bottomToBottom = 2131296797;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 6) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296800;
                    params.leftToRight = 2131296798;
                    params.topToTop = 2131296797;
                    params.bottomToBottom = 2131296797;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 7) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    params.leftToRight = 2131296799;
                    params.topToTop = 2131296797;
                    params.bottomToBottom = 2131296797;
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 8) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    // From child 8 on, most ids lie between 2131296787 and 2131296793 rather than
                    // following on from the 2131296794 to 2131296800 used above, so an edit must
                    // copy each id by the chain and row rules, not by counting up.
                    params.rightToLeft = 2131296787;
                    params.leftToLeft = 0;
                    params.topToBottom = 2131296797;
                    params.bottomToTop = 2131296790;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToTop = -1;
                    params.bottomToBottom = -1;
                } else if (i == 9) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296788;
                    params.leftToRight = 2131296801;
                    params.topToTop = 2131296801;
                    params.bottomToBottom = 2131296801;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 10) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296789;
                    params.leftToRight = 2131296787;
                    params.topToTop = 2131296801;
                    params.bottomToBottom = 2131296801;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 11) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToRight = 0;
                    params.leftToRight = 2131296788;
                    params.topToTop = 2131296801;
                    params.bottomToBottom = 2131296801;
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 12) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296791;
                    params.leftToLeft = 0;
                    params.topToBottom = 2131296801;
                    params.bottomToBottom = 0;
                    params.rightToRight = -1;
                    params.leftToRight = -1;
                    params.topToTop = -1;
                    params.bottomToTop = -1;
                } else if (i == 13) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296792;
                    params.leftToRight = 2131296790;
                    params.topToTop = 2131296790;
                    // Children 13 to 15 set no bottom link to the parent themselves; they align
                    // top and bottom with 2131296790 instead.
                    params.bottomToBottom = 2131296790;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 14) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    params.rightToLeft = 2131296793;
                    params.leftToRight = 2131296791;
                    params.topToTop = 2131296790;
                    params.bottomToBottom = 2131296790;
                    params.rightToRight = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else if (i == 15) {
                    params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                    // Child 15 closes the last row like children 3, 7 and 11: rightToRight to the
                    // parent and leftToRight to 2131296792, the id child 13 uses for rightToLeft.
                    params.rightToRight = 0;
                    params.leftToRight = 2131296792;
                    params.topToTop = 2131296790;
                    params.bottomToBottom = 2131296790;
                    params.rightToLeft = -1;
                    params.leftToLeft = -1;
                    params.topToBottom = -1;
                    params.bottomToTop = -1;
                } else {
                    continue;
                }
                // As in the other grids, the params object is handed back only after every field
                // is written.
                child.setLayoutParams(params);
            }
        }
    }
}
