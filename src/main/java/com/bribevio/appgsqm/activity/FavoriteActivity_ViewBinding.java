/*
 * Binds FavoriteActivity's title bar and list into its fields when constructed, and nulls them
 * again in unbind(), which throws if called a second time.
 */
package com.bribevio.appgsqm.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.ui.TitleBar;

public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    public FavoriteActivity_ViewBinding(FavoriteActivity target) {
        // The decor view is the lookup root, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if either id is missing or belongs to another widget type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recycler = null;
    }
}
