// Stands in for AndPermission's Action (short name a_2).
package com.yanzhenjie.permission;

import java.util.List;

public interface a_2 {

    /** onAction */
    void a(List<String> permissions);
}
