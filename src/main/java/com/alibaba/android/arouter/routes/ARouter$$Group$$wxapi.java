package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rennoren.yingbaolife.wxapi.WXPayEntryActivity;

import java.util.Map;

public class ARouter$$Group$$wxapi implements IRouteGroup {
  /**
   * Finds routes that this group contains and returns them in the form <Path, RouteMeta>.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Takes the same arguments as the other groups: no parameter types, priority -1 and extra
    // Integer.MIN_VALUE. This is the only route under wxapi.
    atlas.put("/wxapi/WXPayEntryActivity", RouteMeta.build(RouteType.ACTIVITY, WXPayEntryActivity.class, "/wxapi/wxpayentryactivity", "wxapi", null, -1, -2147483648));
  }
}
