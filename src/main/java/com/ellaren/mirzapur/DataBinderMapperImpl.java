/*
 * Maps a layout resource id to a new binding object built over an already inflated view.
 * getDataBinder switches on the id, and each case hands the binding component and the view to one
 * binding class's constructor. Several layouts share a class: both post list item layouts give
 * PostItemContentBinding, and the read and unread notification items both give
 * NotificationItemBindingImpl. An id that has no case yields null. The activities below depend on
 * this table: PostDetailActivity and StoryTemplateActivity keep the bindings built here under the
 * binding types they declare.
 */
package com.ellaren.mirzapur;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.ActivityBlogTemplateBindingImpl;
import unnamed.ActivityCategoryListBindingImpl;
import unnamed.ActivityCategoryPostBindingImpl;
import unnamed.ActivityFeedTemplateBindingImpl;
import unnamed.ActivityNewsTemplateBindingImpl;
import unnamed.ActivityNotificationBindingImpl;
import unnamed.ActivityNotificationDetailBindingImpl;
import unnamed.ActivityPostCommentsBindingImpl;
import unnamed.ArticleTemplateBindingImpl;
import unnamed.BookmarkItemBindingImpl;
import unnamed.CommentBinding;
import unnamed.CommentDialogBindingImpl;
import unnamed.ContainerBinding;
import unnamed.FavouritesBinding;
import unnamed.FeedPageBindingImpl;
import unnamed.FeedPostListBindingImpl;
import unnamed.HomeDrawerBindingImpl;
import unnamed.LinearContainerBindingImpl;
import unnamed.LoadingViewBindingImpl;
import unnamed.NavHeaderBindingImpl;
import unnamed.NewsPostListFragmentLayoutBindingImpl;
import unnamed.NotificationItemBindingImpl;
import unnamed.NotificationSheetBindingImpl;
import unnamed.PageLoaderBindingImpl;
import unnamed.PostCardBindingImpl;
import unnamed.PostDetailBindingImpl;
import unnamed.PostItemContentBinding;
import unnamed.ProgressBarBindingImpl;
import unnamed.SearchPostBindingImpl;
import unnamed.ShimmerButtonsBinding;
import unnamed.SplashBinding;
import unnamed.StoryPostItemBindingImpl;
import unnamed.SubCategoryBindingImpl;
import unnamed.TemplateLayoutBindingImpl;
import unnamed.TextBinding;
import unnamed.ToolbarBinding;
import unnamed.ToolbarNotificationBindingImpl;
import unnamed.ToolbarSearchBindingImpl;
import unnamed.WebContentBindingImpl;

/**
 * The app's layout -> binding table, which DataBindingUtil looks up by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds a fresh binding on every call; nothing is cached, so two calls for the same view give
     * two separate objects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Layout ids are compile-time constants from R.layout. Each case therefore matches exactly
        // one layout, and a layout must be listed here before any binding can be built for it.
        switch (layoutId) {
            case R.layout.activity_blog_template_layout:
                return new ActivityBlogTemplateBindingImpl(bindingComponent, view);
            case R.layout.activity_category_list_layout:
                return new ActivityCategoryListBindingImpl(bindingComponent, view);
            case R.layout.activity_category_post_layout:
                return new ActivityCategoryPostBindingImpl(bindingComponent, view);
            case R.layout.activity_feed_template_layout:
                return new ActivityFeedTemplateBindingImpl(bindingComponent, view);
            // The binding class here does not share the layout's name. Find a layout's binding
            // through this table, not by deriving a class name from the layout.
            case R.layout.activity_my_favourites_layout:
                return new FavouritesBinding(bindingComponent, view);
            case R.layout.activity_news_template_layout:
                return new ActivityNewsTemplateBindingImpl(bindingComponent, view);
            case R.layout.activity_notification_detail_layout:
                return new ActivityNotificationDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_notification_layout:
                return new ActivityNotificationBindingImpl(bindingComponent, view);
            case R.layout.activity_post_comments_layout:
                return new ActivityPostCommentsBindingImpl(bindingComponent, view);
            // PostDetailActivity stores the result of setContentView for this layout in a
            // PostDetailBinding field. The class built here must therefore be assignable to that
            // type, or the assignment fails at run time with a ClassCastException.
            case R.layout.activity_post_detail_layout:
                return new PostDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_search_post_layout:
                return new SearchPostBindingImpl(bindingComponent, view);
            case R.layout.activity_splash_layout:
                return new SplashBinding(bindingComponent, view);
            // StoryTemplateActivity inflates this layout and keeps the result as a
            // HomeDrawerBindingBase. Changing the class built here means that type must still fit
            // it.
            case R.layout.activity_story_template_layout:
                return new HomeDrawerBindingImpl(bindingComponent, view);
            case R.layout.activity_subcategory_list_layout:
                return new SubCategoryBindingImpl(bindingComponent, view);
            case R.layout.activity_web_content_layout:
                return new WebContentBindingImpl(bindingComponent, view);
            case R.layout.dialog_post_comment_layout:
                return new CommentDialogBindingImpl(bindingComponent, view);
            case R.layout.feed_post_list_fragment_layout:
                return new FeedPostListBindingImpl(bindingComponent, view);
            case R.layout.home_toolbar_layout:
                return new TemplateLayoutBindingImpl(bindingComponent, view);
            // This layout and item_category_linear_post_list_layout below both build
            // PostItemContentBinding. Both layouts must therefore carry the views that class
            // expects.
            case R.layout.item_blog_post_list_layout:
                return new PostItemContentBinding(bindingComponent, view);
            case R.layout.item_bookmark_layout:
                return new BookmarkItemBindingImpl(bindingComponent, view);
            case R.layout.item_category_layout:
                return new TextBinding(bindingComponent, view);
            case R.layout.item_category_linear_post_list_layout:
                return new PostItemContentBinding(bindingComponent, view);
            case R.layout.item_comment_layout:
                return new CommentBinding(bindingComponent, view);
            case R.layout.item_feed_page_layout:
                return new FeedPageBindingImpl(bindingComponent, view);
            // Read and unread notification rows share one binding class. Only their layouts
            // differ.
            case R.layout.item_notification_read_layout:
                return new NotificationItemBindingImpl(bindingComponent, view);
            case R.layout.item_notification_unread_layout:
                return new NotificationItemBindingImpl(bindingComponent, view);
            case R.layout.item_post_grid_layout:
                return new PostCardBindingImpl(bindingComponent, view);
            case R.layout.item_story_post_list_layout:
                return new StoryPostItemBindingImpl(bindingComponent, view);
            case R.layout.layout_footer_container:
                return new LinearContainerBindingImpl(bindingComponent, view);
            case R.layout.layout_loading_container:
                return new ContainerBinding(bindingComponent, view);
            case R.layout.layout_loading_view:
                return new LoadingViewBindingImpl(bindingComponent, view);
            case R.layout.layout_page_loader:
                return new PageLoaderBindingImpl(bindingComponent, view);
            case R.layout.layout_progress_bar:
                return new ProgressBarBindingImpl(bindingComponent, view);
            case R.layout.layout_shimmer_buttons:
                return new ShimmerButtonsBinding(bindingComponent, view);
            // StoryTemplateActivity inflates the drawer header through this case and holds the
            // result as a NavHeaderBinding.
            case R.layout.nav_header_layout:
                return new NavHeaderBindingImpl(bindingComponent, view);
            case R.layout.news_post_list_fragment_layout:
                return new NewsPostListFragmentLayoutBindingImpl(bindingComponent, view);
            case R.layout.notification_bottom_sheet_layout:
                return new NotificationSheetBindingImpl(bindingComponent, view);
            case R.layout.toolbar_main_layout:
                return new ToolbarBinding(bindingComponent, view);
            case R.layout.toolbar_notification_layout:
                return new ToolbarNotificationBindingImpl(bindingComponent, view);
            case R.layout.toolbar_search_layout:
                return new ToolbarSearchBindingImpl(bindingComponent, view);
            case R.layout.view_article_template_layout:
                return new ArticleTemplateBindingImpl(bindingComponent, view);
        }
        // Any layout id with no case above ends here. The caller receives no binding for it.
        return null;
    }
}
