/*
 * A CoordinatorLayout behavior that slides its child vertically according to where a sibling
 * NestedScrollView sits. CoordinatorLayout uses layoutDependsOn to pick the dependency, then calls
 * onDependentViewChanged whenever that view moves. The first call records the full range, and
 * later calls map the current distance onto the child's translation.
 */
package com.ixrirel.qbag.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class SampleTitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float scrollRange = 0;

    /**
     * 此处由于我们需要让标题栏随着 NestedScrollView 滚动位置而变化,所以我们需要观察 NestedScrollView 的 Y 坐标
     * 如果有其他需要设置为跟随层,则需要更改 instanceof 后面的类即可.
     *
     * @param parent     父容器
     * @param child      被观察的View
     * @param dependency 观察中的View
     * @return 是否需要改变
     */
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof NestedScrollView;

    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Example: with a child height of 100 and the dependency first at y 400, scrollRange is
        // 300. At y 250 the distance is 150, so percent is 0.5 and the translation is -50. At y 80
        // the distance clamps to 0, so the child is not shifted. At the start position percent is
        // 1 and the child is shifted up by its full height. If the first distance is 0, the range
        // stays unset and is recomputed on the next call.
        if (scrollRange == 0) {
            // 获取出需要滚动的距离
            scrollRange = (dependency.getY()) - child.getHeight();
        }

        // 当前的需要滚动的距离
        float distanceY = dependency.getY() - child.getHeight();

        // 将当前的距离进行处理
        distanceY = distanceY < 0 ? 0 : distanceY;
        // 换算出实际所占比例
        float percent = distanceY / scrollRange;
        // 将此比例应用于真实的Y轴移动距离
        float translationY = -percent * child.getHeight();
        //对被观察的View进行偏移
        child.setTranslationY(translationY);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }


    public SampleTitleBehavior() {
    }

    public SampleTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
