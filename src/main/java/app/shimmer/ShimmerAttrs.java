package app.shimmer;

import com.tech.bazaar.warehouse_operations.R;

/**
 * Styleable attribute id set; attribute values are read back by position in this array.
 */
public final class ShimmerAttrs {

    // styleable attribute ids: the release build's 2130903784..2130903805, the ShimmerRecyclerView
    // attributes in name order; aapt v1 puts attrs in type 1, so res/values/public.xml pins them at
    // the same entries there (0x7f0101e8..) and they are named here
    public static final int[] attrIds = {R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color, R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction, R.attr.shimmer_dropoff, R.attr.shimmer_duration, R.attr.shimmer_fixed_height, R.attr.shimmer_fixed_width, R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha, R.attr.shimmer_highlight_color, R.attr.shimmer_intensity, R.attr.shimmer_recycler_item_count, R.attr.shimmer_recycler_layout, R.attr.shimmer_repeat_count, R.attr.shimmer_repeat_delay, R.attr.shimmer_repeat_mode, R.attr.shimmer_shape, R.attr.shimmer_tilt, R.attr.shimmer_width_ratio};
}
