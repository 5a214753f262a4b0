package unnamed;

/** How a post list is laid out. */
public enum LayoutType {
    GRID, LINEAR
}
