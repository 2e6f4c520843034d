/*
 * Serializes objects to JSON through one shared ObjectMapper that leaves out null fields, and lets
 * callers limit which properties of a given class are written. The filter method attaches a mix-in
 * interface to the class, which carries a named Jackson filter, and keeps the class's own filter
 * under its class name in the mapper's one filter provider, which looks the filter up by the class
 * of the object being written. toJson applies the mix-ins the shared mapper holds at that moment,
 * so a class must be filtered before it is serialized.
 */
package com.gc365.sznr.sdk.util;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.ser.PropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Json 序列化工具
 */
public class CustomizerSerializer {
    /**
     * 自定义动态字段过滤字段
     */
    private static final String DYNC_INCLUDE = "DYNC_INCLUDE";

    /**
     * 自定义动态字段过滤字段
     */
    private static final String DYNC_EXCLUDE = "DYNC_EXCLUDE";

    /**
     * 自定义动态字段过滤器, 为指定类注册包含或排除字段的过滤器, include 优先于 exclude
     */
    public static void filter(Class<?> clazz, String[] include, String[] exclude) {
        if (clazz != null) {
            // Include is checked first, so when both arrays are non-empty the exclude list is
            // ignored; when both are null or empty nothing is registered.
            if (include != null && include.length > 0) {
                FILTERS.addFilter(clazz.getName(), SimpleBeanPropertyFilter.filterOutAllExcept(include));
                // The mix-in lends the @JsonFilter annotation of DynamicInclude to clazz.
                mapper.addMixIn(clazz, DynamicInclude.class);
            } else if (exclude != null && exclude.length > 0) {
                FILTERS.addFilter(clazz.getName(), SimpleBeanPropertyFilter.serializeAllExcept(exclude));
                mapper.addMixIn(clazz, DynamicExclude.class);
            }
        }
    }

    public static String toJson(Object object) throws JsonProcessingException {
        return mapper.writeValueAsString(object);
    }

    /**
     * 各类的过滤器按类名登记, 写出时按对象的类(或其父类)查找
     */
    private static final SimpleFilterProvider FILTERS = new SimpleFilterProvider() {
        @Override
        public PropertyFilter findPropertyFilter(Object filterId, Object valueToFilter) {
            for (Class<?> c = valueToFilter.getClass(); c != null; c = c.getSuperclass()) {
                if (_filtersById.containsKey(c.getName())) {
                    return _filtersById.get(c.getName());
                }
            }
            return super.findPropertyFilter(filterId, valueToFilter);
        }
    };

    private static final ObjectMapper mapper = new ObjectMapper()
            .setFilterProvider(FILTERS)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            // java.time 按 ISO 文本写出
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    /**
     * The filter id only marks the class as filtered; the filter itself is found by class name.
     */
    @JsonFilter(DYNC_INCLUDE)
    interface DynamicInclude {

    }

    @JsonFilter(DYNC_EXCLUDE)
    interface DynamicExclude {

    }
}
