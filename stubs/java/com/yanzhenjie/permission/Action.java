// Stands in for AndPermission's Action under its real name (the same type as a_2).
package com.yanzhenjie.permission;

import java.util.List;

public interface Action extends a_2 {

    void onAction(List<String> permissions);

    @Override
    default void a(List<String> permissions) {
        onAction(permissions);
    }
}
