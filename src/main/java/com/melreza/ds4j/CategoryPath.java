package com.melreza.ds4j;

import com.melreza.ds4j.wrapper.SubroutineWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Interface to DataStage <B>Repository Category Paths</B>.
 * <BR>
 * This is basically an alternative String representation of the DataStage
 * {@link Category Category} names.  If a path starts with the an instance of
 * Category that is not a root category, then the category path is marked as
 * relative.
 */
public class CategoryPath {
    /**
     * Type: Default category name separator character.
     */
    public static final char defaultSeparator = SubroutineWrapper.getCategoryNameSeparator();

    /**
     * Name separator character for this category path.
     */
    private char separator;

    /**
     * The category names
     * {@code null} if no names.
     */
    private String[] segments;

    /**
     * Is the path relative?
     */
    private boolean relative;

    /**
     * Construct a category path.  If the first character of <B>pathname</B> is
     * the category name separator ({@link CategoryPath#defaultSeparator
     * CategoryPath.defaultSeparator}), then the path is absolute, otherwise the path is
     * relative.  The specified path is split by the separator into the
     * {@link #getNames category names} within the path.
     */
    public CategoryPath(String pathname) {
        this(pathname, defaultSeparator);
    }

    /**
     * Construct an category path.  If the first character of <B>pathname</B> is
     * the given <B>separator</B>, then the path is absolute, otherwise the path is
     * relative.  The specified path is split by the separator into the
     * {@link #getNames category names} within the path.
     */
    public CategoryPath(String pathname, char separator) {
        this.separator = separator;
        segments = null;
        // A null or empty pathname leaves segments null and the path relative; getNames then
        // returns an empty array and getPath an empty string.
        relative = true;

        if (pathname != null && pathname.length() > 0) {
            // Only the first character decides absoluteness; the separator itself is never kept as
            // a name.
            if (pathname.charAt(0) == this.separator) {
                relative = false;
            }

            List<String> names = new ArrayList<String>();

            // StringTokenizer treats runs of separators as one, so with '/' as separator "/a//b/"
            // gives the names a and b and an absolute path.
            StringTokenizer tokenizer = new StringTokenizer(pathname,
                new String(new char[]{this.separator}));

            while (tokenizer.hasMoreTokens()) {
                String segment = tokenizer.nextToken();

                // StringTokenizer does not return empty tokens here; the length check is kept for
                // symmetry with the other constructors.
                if (segment.length() > 0) {
                    names.add(segment);
                }
            }

            segments = new String[names.size()];
            names.toArray(segments);
        }
    }

    /**
     * Construct an absolute category path.
     *
     * @param categoryNames category names representing a category path
     */
    public CategoryPath(String[] categoryNames) {
        // Defaults to absolute, unlike the String constructor, which defaults to relative.
        this(categoryNames, false);
    }

    /**
     * Construct a category path where {@link #isAbsolute isAbsolute()} /
     * {@link #isRelative isRelative()} represents <B>relative</B>.
     *
     * @param categoryNames category names representing a category path
     */
    public CategoryPath(String[] categoryNames, boolean relative) {
        this.separator = defaultSeparator;
        this.segments = null;
        this.relative = relative;

        int categoryCount = (categoryNames == null) ? 0 : categoryNames.length;

        if (categoryCount > 0) {
            List<String> names = new ArrayList<String>();

            for (int categoryNumber = 0; categoryNumber < categoryCount; categoryNumber++) {
                String segment = categoryNames[categoryNumber];

                // Null and empty names are dropped, so the stored path can have fewer names than
                // the input array.
                if (segment != null && segment.length() > 0) {
                    names.add(segment);
                }
            }

            segments = new String[names.size()];
            names.toArray(segments);
        }
    }

    /**
     * Construct a category path from a ancestral line of categories
     * (top down arrangement with [0] being the root and the last one being the
     * category {@link Category#getPath Category.getPath()} is being provide the
     * path for).  If the first category is not a {@link Category#isRoot prospect}
     * root category then the category path constructed is relative.
     */
    CategoryPath(Category[] lineage) {
        this.separator = defaultSeparator;
        this.segments = null;
        this.relative = true;

        int categoryCount = (lineage == null) ? 0 : lineage.length;

        if (categoryCount > 0) {
            // Only the first element decides absoluteness. The root's null name is then skipped by
            // the filter below, so the root adds no segment.
            if (lineage[0].isRoot()) {
                this.relative = false;
            }

            List<String> names = new ArrayList<String>();

            for (int categoryNumber = 0; categoryNumber < categoryCount; categoryNumber++) {
                String segment = lineage[categoryNumber].getName();
                if (segment != null && segment.length() > 0) {
                    names.add(segment);
                }
            }

            segments = new String[names.size()];
            names.toArray(segments);
        }
    }

    /**
     * Get the separator character separating each category name.
     *
     * @return the separator character separating each category name
     */
    public final char getSeparator() {
        return separator;
    }

    /**
     * Set the separator character separating each category name.
     *
     * @param separator the separator character separating each category name
     */
    public void setSeparator(char separator) {
        // Changing the separator alters getPath output only; the names were split once at
        // construction and stay as they are.
        this.separator = separator;
    }

    /**
     * Is this path an absolute path?
     *
     * @return true if this path is an absolute path.
     */
    public final boolean isAbsolute() {
        return !relative;
    }

    /**
     * Is this path a relative path?
     *
     * @return true if this path is a relative path.
     */
    public final boolean isRelative() {
        return relative;
    }

    /**
     * Get the category names that make up the category path.
     *
     * @return the category names that make up the category path
     */
    public String[] getNames() {
        // Returns a fresh copy so callers cannot alter this path's names; a null segments array
        // yields an empty array, never null.
        int segmentCount = (segments == null) ? 0 : segments.length;
        String[] names = new String[segmentCount];

        if (segmentCount > 0) {
            System.arraycopy(segments, 0, names, 0, segmentCount);
        }

        return names;
    }

    /**
     * Get the path string that this object represents.
     *
     * @return the path string that this object represents
     */
    public String getPath() {
        StringBuffer path = new StringBuffer();
        int segmentCount = (segments == null) ? 0 : segments.length;

        // An absolute path with no names renders as the separator alone, e.g. "/" with '/' as
        // separator.
        if (isAbsolute()) {
            path.append(separator);
        }

        for (int segmentNumber = 0; segmentNumber < segmentCount; segmentNumber++) {
            // The separator goes between names only, so no trailing separator is produced.
            if (segmentNumber > 0) {
                path.append(separator);
            }

            path.append(segments[segmentNumber]);
        }

        return path.toString();
    }

    /**
     * Get the string representation of the object.
     *
     * @return the string representation of the object
     */
    @Override
    public String toString() {
        return getPath();
    }
}
