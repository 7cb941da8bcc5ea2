package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Loads into Map that contains all routes root.
   *
   * @param routes root data
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must match the first path segment of its group's routes, such as "pathH5". A
    // repeated key replaces the earlier class.
    routes.put("path", ARouter$$Group$$path.class);
    routes.put("pathH5", ARouter$$Group$$pathH5.class);
    routes.put("wxapi", ARouter$$Group$$wxapi.class);
  }
}
