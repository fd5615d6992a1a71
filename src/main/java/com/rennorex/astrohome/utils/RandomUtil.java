/*
 * Picks distinct random integers from an inclusive range using a partial Fisher–Yates shuffle over
 * an array of every candidate value.
 */
package com.rennorex.astrohome.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomUtil {
    /**
     * 从[from, to]中随机取count个不重复的数
     */
    public static List<Integer> getRandomNum(int from, int to, int count) {
        int[] array = new int[to - from + 1];
        Random rd = new Random();
        List<Integer> res = new ArrayList<>();
        int end = array.length - 1;

        // The range holds to - from + 1 values, so asking for more distinct numbers than that
        // cannot be satisfied.
        if (array.length < count) {
            throw new ArrayIndexOutOfBoundsException("数组越界");
        } else if (array.length == count) {
            for (int i = 0; i < count; i++) {
                res.add(from++);
            }
            return res;
        }

        for (int i = 0; i < array.length; i++) {
            array[i] = from++;
        }

        // 取出的数与末尾交换，缩小范围，保证不重复
        for (int i = 0; i < count; i++) {
            int num = rd.nextInt(end + 1);
            res.add(array[num]);
            array[num] = array[end];
            end--;
        }
        return res;
    }

    public static void main(String[] args) {
        System.out.print(getRandomNum(100, 200, 20));
    }
}
