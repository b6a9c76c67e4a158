/*
 * Keeps key-value pairs in a tree of TreeNode objects ordered by a Comparator, and finds a key by
 * walking down from the root, going left on a negative compare and right on a positive one. The
 * nested builder sorts the keys, then lays them out as a chain of nodes linked through their left
 * children, each with a complete subtree of larger keys on its right, with colours taken from the
 * bits of the key count plus one. subMap and remove2 return new map objects and never reassign
 * this map's root.
 */
package app.sortedmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RedBlackTreeMap extends SortedMapBase {
    private TreeNode root;
    private Comparator comparator;

    /**
     * Sorts sortedKeys in place with comp, so the caller's list is reordered; each value is read
     * from values under keyFn's mapping of its key.
     */
    public static RedBlackTreeMap fromSorted(List sortedKeys, Map values, Mappers.KeyMapper keyFn, Comparator comp) {
        return TreeBuilder.build(sortedKeys, values, keyFn, comp);
    }

    /**
     * Sorting works on a fresh copy of the key set, and the identity mapper reads each value under
     * the key itself.
     */
    public static RedBlackTreeMap fromMap(Map map, Comparator comp) {
        return TreeBuilder.build(new ArrayList<>(map.keySet()), map, Mappers.identity(), comp);
    }

    /**
     * Returns the node whose key compares equal, or null once the walk reaches an empty node; on
     * an empty root the loop never runs.
     */
    private TreeNode findNode(Object key) {
        TreeNode node = root;

        while (!node.isEmpty()) {
            int result = comparator.compare(key, node.getKey());

            if (result < 0) {
                node = node.left();
            } else if (result == 0) {
                return node;
            } else {
                node = node.right();
            }
        }

        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        return findNode(key) != null;
    }

    @Override
    public Object get(Object key) {
        TreeNode node = findNode(key);

        return node != null ? node.getValue() : null;
    }

    @Override
    public Comparator comparator() {
        return comparator;
    }

    @Override
    public boolean isEmpty() {
        return root.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new TreeIterator(root, null, comparator, false);
    }

    @Override
    public Object firstKey() {
        return root.min().getKey();
    }

    @Override
    public Object lastKey() {
        return root.max().getKey();
    }

    @Override
    public SortedMapBase subMap(Object first, Object last) {
        TreeNode n = root.trim(first, last, comparator);
        // The trimmed node is copied with colour BLACK and null for the other arguments before it
        // becomes the new map's root.
        TreeNode root = n.copy(null, null, TreeNode.Color.BLACK, null, null);

        return new RedBlackTreeMap(root, comparator);
    }

    @Override
    public Iterator iteratorFrom(Object key) {
        return new TreeIterator(root, key, comparator, false);
    }

    @Override
    public SortedMapBase remove2(final Object key) {
        // An absent key returns this same instance, so no new map is built.
        if(!containsKey(key)) return this;

        TreeNode n = root.remove(key, comparator);
        TreeNode root = n.copy(null, null, TreeNode.Color.BLACK, null, null);

        return new RedBlackTreeMap(root, comparator);
    }

    @Override
    public int size() {
        return root.size();
    }

    private RedBlackTreeMap(TreeNode root, Comparator comp) {
        this.root = root;
        this.comparator = comp;
    }

    private static class TreeBuilder {
        private MutableNode first;
        private MutableNode last;
        private final List items;
        private final Map values;
        private final Mappers.KeyMapper keyFunction;

        private TreeBuilder(List items, Map values, Mappers.KeyMapper keyFn) {
            this.items = items;
            this.values = values;
            this.keyFunction = keyFn;
        }

        /**
         * Builds an all-black subtree from count keys starting at items[start]: the key at start +
         * count/2 becomes the node and count/2 keys go to each side, an even split when count is
         * 2^k - 1, as appendLevel passes. For count 3, items[start+1] is the node, with
         * items[start] and items[start+2] as leaves.
         */
        private TreeNode buildSubtree(int start, int count) {
            if (count == 0) {
                return EmptyNode.getInstance();
            } else if (count == 1) {
                Object key = items.get(start);
                Object value = valueOf(key);

                return new BlackNode(key, value, null, null);
            }

            int rightCount = count / 2;
            int leftCount = count / 2;
            int leftOffset = start;
            int rightOffset = start + leftCount + 1;

            TreeNode left = buildSubtree(leftOffset, leftCount);
            TreeNode right = buildSubtree(rightOffset, rightCount);
            Object k = items.get(leftOffset + leftCount);
            Object v = valueOf(k);
            return new BlackNode(k, v, left, right);
        }

        public static RedBlackTreeMap build(List sortedKeys,
                                            Map values,
                                            Mappers.KeyMapper keyFn,
                                            Comparator comp) {
            TreeBuilder builder = new TreeBuilder(sortedKeys, values, keyFn);

            Collections.sort(sortedKeys, comp);

            LevelIterable levels = new LevelIterable(sortedKeys.size());
            Iterator it = levels.iterator();
            // Levels take keys from the end of the sorted list backwards, so the first chain node
            // holds the largest keys and each later node hangs to the left with smaller ones. For
            // 6 keys the levels are (red, 2) then (red, 1), giving black items[4] with right child
            // items[5], then red items[2] with right child items[3], then black items[1], then red
            // items[0].
            int offset = sortedKeys.size();

            while(it.hasNext()) {
                LevelInfo info = (LevelInfo) it.next();

                offset -= info.count;

                if(info.isBlack) {
                    builder.appendLevel(TreeNode.Color.BLACK, info.count, offset);
                } else {
                    builder.appendLevel(TreeNode.Color.BLACK, info.count, offset);

                    offset -= info.count;

                    builder.appendLevel(TreeNode.Color.RED, info.count, offset);
                }
            }

            // With no keys the loop never runs and first stays null, so the empty node becomes the
            // root.
            TreeNode root = builder.first != null ? builder.first : EmptyNode.getInstance();
            return new RedBlackTreeMap(root, comp);
        }

        /**
         * Appends a node with key items[offset] and a complete subtree of the next count - 1 keys
         * as its right child, chaining it to the left of the previous spine node, whose keys are
         * larger.
         */
        private void appendLevel(TreeNode.Color color, int count, int offset) {
            TreeNode right = buildSubtree(offset + 1, count - 1);
            Object key = items.get(offset);
            Object value = valueOf(key);
            MutableNode node;

            if(color == TreeNode.Color.RED) {
                node = new RedNode(key, value, null, right);
            } else {
                node = new BlackNode(key, value, null, right);
            }

            if(first == null) {
                first = node;
                last = node;
            } else {
                last.setLeft(node);

                last = node;
            }
        }

        private Object valueOf(Object key) {
            return values.get(keyFunction.map(key));
        }

        static class LevelInfo {
            public boolean isBlack;
            public int count;
        }

        // Yields one entry per bit of (N + 1), from the bit below the highest one downwards.
        static class LevelIterable implements Iterable {
            private final int levels;
            private long current;

            public LevelIterable(int N) {
                int n = N+1;

                // levels is floor(log2(N + 1)), and current keeps only the bits below the top one.
                // For N = 3, n is 4, levels is 2 and current is 0, so both levels are black with
                // counts 2 and 1, putting items[1] above items[2] and then items[0].
                levels = (int) Math.floor(Math.log(n) / Math.log(2.0));
                current = n & (((long) Math.pow(2, levels)) - 1); // isolate levels below the MSB
            }

            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int level = levels - 1;

                    @Override
                    public LevelInfo next() {
                        // A set bit makes the level red and a clear bit makes it black; count is
                        // 2^level, so the first level yielded has 2^(levels-1) keys and the last
                        // has 1.
                        long mask = current & (1 << level);

                        LevelInfo info = new LevelInfo();

                        info.isBlack = mask == 0;
                        info.count = (int) Math.pow(2, level);

                        --level;

                        return info;
                    }

                    @Override
                    public boolean hasNext() {
                        return level >= 0;
                    }

                    @Override
                    public void remove() {

                    }
                };
            }
        }
    }
}
