/*
 * Fills ARouter's route atlas with the group "home": ten activity routes, each keyed by its path
 * and described by a RouteMeta that names the screen class to open. ARouter$$Root$$app maps the
 * group name "home" to this class. So loadInto runs the first time a path whose first segment is
 * home is routed, and the filled atlas then serves later lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravalio.module_home.module.homework.HomeworkByTypeListActivity;
import com.bravalio.module_home.module.homework.HomeworkDetailDoneActivity;
import com.bravalio.module_home.module.homework.HomeworkDetailUndoneActivity;
import com.bravalio.module_home.module.homework.HomeworkStatisticsActivity;
import com.bravalio.module_home.module.homework.HomeworkStatisticsDetailActivity;
import com.bravalio.module_home.module.homework.HomeworkStatisticsTimeActivity;
import com.bravalio.module_home.module.homework.HomeworkStatisticsTimeRangeActivity;
import com.bravalio.module_home.module.homework.HomeworkStatisticsTypeListActivity;
import com.bravalio.module_home.module.homework.HomeworkUseTimeListActivity;
import com.bravalio.module_home.module.homework.ModuleApplyActivity;

import java.util.Map;

/**
 * Route table of the group "home", as ARouter's processor writes it (written by hand here): the
 * paths the homework screens navigate to. The extras reach the screens through their
 * *$$ARouter$$Autowired injectors.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Each put replaces any entry that has the same key, so two routes sharing a path would leave
   * only the last one. Every entry passes the group "home", a null parameter-type map and the same
   * two trailing ints.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed case that navigation calls use, while the path argument inside
    // RouteMeta is lowercased. Every route here is an ACTIVITY, so ARouter opens the named class
    // with an Intent.
    atlas.put("/home/homeworkByTypeList", RouteMeta.build(RouteType.ACTIVITY, HomeworkByTypeListActivity.class, "/home/homeworkbytypelist", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkDetailDone", RouteMeta.build(RouteType.ACTIVITY, HomeworkDetailDoneActivity.class, "/home/homeworkdetaildone", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkDetailUndone", RouteMeta.build(RouteType.ACTIVITY, HomeworkDetailUndoneActivity.class, "/home/homeworkdetailundone", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkStatistics", RouteMeta.build(RouteType.ACTIVITY, HomeworkStatisticsActivity.class, "/home/homeworkstatistics", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkStatisticsDetail", RouteMeta.build(RouteType.ACTIVITY, HomeworkStatisticsDetailActivity.class, "/home/homeworkstatisticsdetail", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkStatisticsTime", RouteMeta.build(RouteType.ACTIVITY, HomeworkStatisticsTimeActivity.class, "/home/homeworkstatisticstime", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkStatisticsTimeRange", RouteMeta.build(RouteType.ACTIVITY, HomeworkStatisticsTimeRangeActivity.class, "/home/homeworkstatisticstimerange", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkStatisticsTypeList", RouteMeta.build(RouteType.ACTIVITY, HomeworkStatisticsTypeListActivity.class, "/home/homeworkstatisticstypelist", "home", null, -1, -2147483648));
    atlas.put("/home/homeworkUseTimeList", RouteMeta.build(RouteType.ACTIVITY, HomeworkUseTimeListActivity.class, "/home/homeworkusetimelist", "home", null, -1, -2147483648));
    atlas.put("/home/moduleApply", RouteMeta.build(RouteType.ACTIVITY, ModuleApplyActivity.class, "/home/moduleapply", "home", null, -1, -2147483648));
  }
}
