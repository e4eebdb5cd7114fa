package com.melreza.ds4j;

/**
 * Interface to DataStage <B>Repository Categories</B>.
 */
public class Category {
    /**
     * Project that the category belongs to.
     */
    protected Project project;

    /**
     * Name of this category - <CODE>null</CODE> for the level 0 category.
     */
    protected String categoryName;

    /**
     * Parent category - <CODE>null</CODE> for the level 0 category.
     */
    protected Category parent;

    /**
     * Children of this category.
     */
    protected Category[] children;

    /**
     * Get the {@link Project Project} for the category.
     *
     * @return the {@link Project Project} for the category
     */
    public Project getProject() {
        return project;
    }

    /**
     * Get the parent category of the category.
     *
     * @return the parent category of the category
     *         (<CODE>null</CODE> for the level 0 category)
     */
    public Category getParent() {
        return parent;
    }

    /**
     * Get the name of the category.
     *
     * @return the name of the category
     *         (<CODE>null</CODE> for the level 0 category)
     */
    public String getName() {
        return categoryName;
    }

    /**
     * Get the children of the category.
     *
     * @return the children of the category
     */
    public Category[] getChildren() {
        return children;
    }

    /**
     * Get the child category that the caller has specified by name.
     * Categories can have children of the same name.  If so, the first one found
     * that matches is returned.
     *
     * @param name the name of the child category to get
     *
     * @return the child category that the caller has specified by name
     *         (<CODE>null</CODE> if the parent has no child by that name)
     */
    public Category getChildByThatName(String name) {
        // A null children array counts as no children, so the lookup returns null instead of
        // failing.
        int childCount = (children == null) ? 0 : children.length;

        for (int childNumber = 0; childNumber < childCount; childNumber++) {
            Category child = children[childNumber];

            // A null name throws NullPointerException once there is at least one child; a child
            // with a null name never matches.
            if (name.equals(child.getName())) {
                return child;
            }
        }

        // no matching child - the category does not exist
        return null;
    }

    /**
     * Get the path for this category.
     *
     * @return the path name of this category
     */
    public CategoryPath getPath() {
        // The path is built from the full ancestor chain, so a category whose top ancestor is a
        // root gives an absolute path.
        return new CategoryPath(getLineage());
    }

    /**
     * Get the ancestral line of the category (top down, [0] being the root and
     * the last one being the category).
     */
    private Category[] getLineage() {
        // Two passes: the first counts the depth so the array can be sized exactly, the second
        // fills it from the end. A category two levels below the root gives ancestorCount 2 and an
        // array of 3, filled at [2], [1], [0].
        int ancestorCount = 0;
        {
            Category ancestor = this;

            // count the ancestors
            while (ancestor.getParent() != null) {
                ancestorCount++;
                ancestor = ancestor.getParent();
            }
        }

        Category[] ancestors = new Category[ancestorCount + 1];

        {
            Category ancestor = this;
            ancestors[ancestorCount] = ancestor;

            // fill the ancestor array from the category up to the root
            while (ancestor.getParent() != null) {
                // Decrement before storing, so the topmost ancestor lands at index 0.
                --ancestorCount;
                ancestor = ancestor.getParent();
                ancestors[ancestorCount] = ancestor;
            }
        }

        return ancestors;
    }

    /**
     * Is the category a prospect root (level 0 category)?
     *
     * @return if category is level 0
     */
    public boolean isRoot() {
        // Root-ness depends only on the null name, not on a null parent.
        return (categoryName == null);
    }

    /**
     * Get the string representation of the object.
     *
     * @return the string representation of the object
     */
    @Override
    public String toString() {
        return getPath().toString();
    }
}
