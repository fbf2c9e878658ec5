/*
 * Keeps one process-wide registry that maps a class's canonical name to an implementation object,
 * so one module can register an implementation and another can fetch it by the same class.
 * registerService stores an entry, unregisterService removes it, and getService looks it up and
 * casts it unchecked to the requested type. The map is static and a ConcurrentHashMap, so calls
 * from any thread share the same entries. Looking up a class before it is registered, or after it
 * is unregistered, returns null.
 */
package com.belnero.terminal.fc.domainswitch.expose;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 模块服务提供加载类
 */

public class DomainServiceLoader {

    private static final String TAG = DomainServiceLoader.class.getSimpleName();
    private static final boolean DEBUG = true;
    /**
     * Keyed by canonical class name. ConcurrentHashMap rejects null keys and values, so null
     * arguments are filtered out before put.
     */
    private static Map<String, Object> MODULE_SERVICE_MAP;

    static {
        MODULE_SERVICE_MAP = new ConcurrentHashMap<>();
    }

    private DomainServiceLoader() {
        //do nothing
    }

    /**
     * 注册服务
     *
     * @param clazz      服务标识
     * @param domainImpl 服务实现类实例
     */
    public static void registerService(Class clazz, Object domainImpl) {
        if (clazz == null || domainImpl == null) {
            if (DEBUG) {
                Log.d(TAG, "register service:clazz = null or service impl = NULL");
            }
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "register service:" + clazz.getCanonicalName());
        }
        String name = clazz.getCanonicalName();
        // Anonymous and local classes have no canonical name, so they are skipped instead of
        // stored under a null key.
        if (name == null || name.isEmpty()) {
            return;
        }
        // Registering the same class again replaces the earlier instance.
        MODULE_SERVICE_MAP.put(name, domainImpl);
    }

    /**
     * 解绑服务
     *
     * @param clazz 服务标识
     */
    public static void unregisterService(Class clazz) {
        if (clazz == null) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "unregister service:" + clazz.getCanonicalName());
        }
        MODULE_SERVICE_MAP.remove(clazz.getCanonicalName());
    }

    /**
     * 通过服务标识获取已注册的服务实例
     *
     * @param clazz 服务标识
     * @param <T>   范型
     * @return 服务实例
     */
    public static <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            throw new NullPointerException("Null Service Impl");
        }
        if (DEBUG) {
            Log.d(TAG, "get service:" + clazz.getCanonicalName());
        }
        // The cast is unchecked: an instance of the wrong type only fails with ClassCastException
        // where the caller assigns the result.
        return (T) MODULE_SERVICE_MAP.get(clazz.getCanonicalName());
    }
}
