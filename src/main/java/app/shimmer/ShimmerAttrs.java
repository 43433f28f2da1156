package app.shimmer;

/**
 * Styleable attribute id set; attribute values are read back by position in this array.
 */
public final class ShimmerAttrs {

    // styleable attribute ids
    public static final int[] attrIds = {2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805};
}
