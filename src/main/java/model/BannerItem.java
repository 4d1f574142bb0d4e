package model;

/**
 * One bundled background in the banner grid, by its drawable id.
 */
public final class BannerItem {
    public Integer imageResId;

    public BannerItem(Integer imageResId) {
        this.imageResId = imageResId;
    }
}
