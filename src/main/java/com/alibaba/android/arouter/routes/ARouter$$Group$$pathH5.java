package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rennoren.yingbaolife.activity.H5Activity;

import java.util.Map;

public class ARouter$$Group$$pathH5 implements IRouteGroup {
  /**
   * Finds routes that this group contains and returns them in the form <Path, RouteMeta>.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the exact path callers use, "/pathH5/H5Activity"; a second put with this key
    // would replace this RouteMeta.
    atlas.put("/pathH5/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/pathh5/h5activity", "pathh5", null, -1, -2147483648));
  }
}
