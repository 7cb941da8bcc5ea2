package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rennoren.yingbaolife.activity.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$path implements IRouteGroup {
  /**
   * Finds routes that this group contains and returns them in the form <Path, RouteMeta>.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Registers LoginActivity under the path callers navigate to, with null meaning no parameter
    // types, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/path/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/path/loginactivity", "path", null, -1, -2147483648));
  }
}
