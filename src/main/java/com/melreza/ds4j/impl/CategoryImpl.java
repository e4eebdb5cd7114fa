package com.melreza.ds4j.impl;

import com.melreza.ds4j.Category;
import com.melreza.ds4j.Project;

/**
 * The implementation of a category.
 */
public final class CategoryImpl extends Category {
    /** Is this category a leaf in the category tree. */
    private boolean leaf;
    
    /**
     * Creates an uninitialized category corresponding to the root of the category tree.
     * @param project The project containing this category.
     */
    public CategoryImpl(Project project) {
        // The root category has no parent, no name, and is never a leaf, so it can hold children.
        this(project, null, null, false);
    }

    /**
     * Creates a new category instance.
     * @param project The project containing this category.
     * @param parent The parent category (<code>null</code> if root of the category tree).
     * @param categoryName The name of the category.
     * @param leaf Is this category a leaf category (does not have any children and does not represent a folder)?
     */
    public CategoryImpl(Project project, Category parent, String categoryName, boolean leaf) {
        this.project = project;
        this.parent = parent;
        this.categoryName = categoryName;
        this.leaf = leaf;
        // Children start as null until setChildren supplies them. Null is not the same as an empty
        // array.
        setChildren(null);
    }

    /**
     * Sets the <code>children</code> field.
     * @param children The new value of the field.
     */
    public void setChildren(Category[] children) {
        // The array is stored as given, not copied, so later changes by the caller show through
        // here.
        this.children = children;
    }
    
    /**
     * Is this category a leaf category?
     * @return <code>true</code> if this category is a leaf in the category tree,
     * <code>false</code> otherwise.
     */
    public boolean isLeaf() {
        return leaf;
    }
    
}
